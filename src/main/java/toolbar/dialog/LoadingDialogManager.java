/*
 * Shows one non-cancelable progress dialog at a time through a shared singleton and closes it on
 * request or after a countdown. Each show or dismiss runs through an RxJava chain that subscribes
 * on the io scheduler and delivers onComplete on the Android main thread, where the dialog and
 * timer fields are replaced or cleared. A show closes any visible dialog and cancels the old
 * timer, then may start a CountDownTimer whose finish calls dismissAfter(0).
 */
package toolbar.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.config.AppNavigator;

public class LoadingDialogManager {

  public static LoadingDialogManager instance;

  /**
   * Set by showDialogTimed's callback and reset to null by dismissAfter.
   */
  public ProgressDialog dialog;
  public CountDownTimer timer;

  /**
   * Lazily creates the shared instance; synchronized so concurrent first calls get the same
   * object.
   */
  public static synchronized LoadingDialogManager getInstance() {
    if (instance == null) {
      instance = new LoadingDialogManager();
    }
    return instance;
  }

  /**
   * bắt đầu đếm ngược, hết giờ thì đóng hộp thoại
   *
   * @param timer thời gian tính bằng ms, 0 thì không đếm
   */
  public final void startTimer(int timer) {
    // Zero means no timer, so the dialog stays until dismissAfter is called; for 5000 it ticks
    // every 1000 ms doing nothing and finishes after five seconds.
    if (timer != 0) {
      try {
        this.timer = new CountDownTimer(timer, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {

          }

          @Override
          public void onFinish() {
            onCountdownFinished();
          }
        }.start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * gọi lại khi hết thời gian đếm ngược
   */
  public void onCountdownFinished() {
    // Zero delay posts the dismissal to the main thread without sleeping.
    dismissAfter(0);
  }

  /**
   * đóng hộp thoại
   *
   * @param delay độ trễ tính bằng ms
   */
  public void dismissAfter(long delay) {
    try {
      // The sleep runs on an io thread so the caller is not blocked; for 2000 the dialog closes
      // about two seconds later on the main thread.
      Observable.create(emitter -> {

        Thread.sleep(delay);
        emitter.onComplete();
      })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {
          }

          @Override
          public void onError(@NonNull Throwable e) {
          }

          @Override
          public void onComplete() {
            try {
              // Null checks make repeated dismissals harmless, and clearing both fields lets the
              // next show start fresh.
              if (dialog != null) {
                dialog.dismiss();
                dialog = null;
              }
              if (timer != null) {
                timer.cancel();
                timer = null;
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onNext(@NonNull Object cancellable) {
          }
        });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showDialogRes(Context context, int resID) {
    // The string comes from the application context held by AppNavigator; the passed context is
    // used for the dialog.
    showDialog(context, AppNavigator.getInstance().getAppContext().getResources().getString(resID));
  }

  /**
   * hiển thị hộp thoại tiến trình
   */
  public void showDialog(Context context, String mess) {
    showDialogTimed(context, mess, 0);
  }

  /**
   * hiển thị hộp thoại tiến trình
   *
   * @param second thời gian tự đóng tính bằng ms, 0 thì không tự đóng
   */
  public void showDialogResTimed(Context context, int message, final int second) {

    showDialogTimed(context, AppNavigator.getInstance().getAppContext().getResources().getString(message), second);
  }

  public void showDialogTimed(final Context context, final String message, final int second) {
    try {
      // Completes at once, and serves to move the dialog work onto the main thread.
      Observable.create(ObservableEmitter::onComplete)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onError(@NonNull Throwable e) {

          }

          @Override
          public void onComplete() {
            try {
              // The old dialog and timer go first so an earlier countdown cannot close the new
              // dialog.
              if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
              }
              if (timer != null) {
                timer.cancel();
                timer = null;
              }
              dialog = new ProgressDialog(context);
              dialog.setMessage(message);
              dialog.setCancelable(false);
              dialog.show();
              startTimer(second);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onNext(@NonNull Object cancellable) {
          }
        });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
