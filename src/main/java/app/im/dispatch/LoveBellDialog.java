/*
 * Shows a modal alert for incoming love-bell messages. onLoveBell hands the message data to the UI
 * thread, which stores it in bellData and, if no dialog is open, builds a non-cancelable dialog
 * over the top activity, wires the close and chat buttons, starts a 30-second timeout and fills in
 * the avatar and nickname. The dialog, timer, ripple view and bellData are shared fields of the
 * single instance. dismiss tears them all down, reports the sender uid with a reason code, and
 * clears dialog so the next bell can be shown. The order in showBellDialog matters because the
 * view fields are only assigned while the dialog is built.
 */
package app.im.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.im.bean.IMLoveBellData;
import com.belvinex.jiaoyou.im.bean.MessageStatus;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.net.LoveBellReportRequest;
import com.belvinex.jiaoyou.ui.widget.RippleBackground;

import app.config.AppNavigator;

import app.util.ImageLoader;

public class LoveBellDialog {
    /**
     * Single shared instance. All dialog state lives in its fields, so only one love-bell dialog
     * can be open at a time.
     */
    public static LoveBellDialog instance = null;
    public ImageView avatarView;
    public Button chatButton;
    public ImageView closeButton;
    public AlertDialog dialog;
    public RippleBackground rippleView;
    public CountDownTimer timeoutTimer;
    public TextView nicknameView = null;
    public IMLoveBellData bellData = null;

    /**
     * Created lazily on first use. Both the synchronized method and the inner block lock on the
     * class object.
     */
    public static synchronized LoveBellDialog getInstance() {
        LoveBellDialog loveBellDialog;
        synchronized (LoveBellDialog.class) {
            if (instance == null) {
                instance = new LoveBellDialog();
            }
            loveBellDialog = instance;
        }
        return loveBellDialog;
    }

    /**
     * showDialog inflates the layout and assigns the view fields that bindClickListeners and
     * bindBellData then use. If there is no top activity, dialog stays null, so a later bell can
     * still try to open one.
     */
    private void showBellDialog() {
        showDialog();
        bindClickListeners();
        startCountdown();
        bindBellData();
    }

    /**
     * One listener serves both buttons; onButtonClick tells them apart by view id.
     */
    public final void bindClickListeners() {
        try {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoveBellDialog.this.onButtonClick(view);
                }
            };
            this.closeButton.setOnClickListener(onClickListener);
            this.chatButton.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View inflateView(Context context) {
        // The layout is inflated with no parent, so a fresh set of views is built for each dialog.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_view_16, null);
        this.avatarView = (ImageView) inflate.findViewById(R.id.avatar);
        this.chatButton = (Button) inflate.findViewById(R.id.chat_btn);
        this.rippleView = (RippleBackground) inflate.findViewById(R.id.avatar_ripple);
        this.closeButton = (ImageView) inflate.findViewById(R.id.close);
        this.nicknameView = (TextView) inflate.findViewById(R.id.nickname);
        // The ripple and vibration start as soon as the view is built. A repeat index of 0 loops
        // the vibration pattern until dismiss cancels it.
        this.rippleView.startRippleAnimation();
        VibrateUtils.vibrate(new long[]{1500, 500, 1500, 500}, 0);
        return inflate;
    }

    /**
     * i is the reason code sent with the report: 1 from the close button, 2 from the chat button,
     * 3 from the timeout. Each teardown step checks for null, so a second call does little more
     * than cancel vibration.
     */
    public final void dismiss(int i) {
        try {
            VibrateUtils.cancel();
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            RippleBackground rippleBackground = this.rippleView;
            if (rippleBackground != null) {
                rippleBackground.stopRippleAnimation();
            }
            CountDownTimer countDownTimer = this.timeoutTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The report is sent only while bellData is set. It is cleared below, so at most one
            // report goes out per shown dialog.
            if (this.bellData != null) {
                new LoveBellReportRequest().request(this.bellData.uid, i);
            }
            // Clearing dialog reopens the gate that onLoveBell checks before showing a new dialog.
            this.timeoutTimer = null;
            this.dialog = null;
            this.bellData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onButtonClick(View view) {
        int id = view.getId();
        // Clicks from any view other than the two buttons are ignored.
        if (id != R.id.close) {
            if (id == R.id.chat_btn) {
                if (this.bellData != null) {
                    // The chat screen is opened from the application context and addressed by the
                    // bell sender's uid.
                    Intent intent = new Intent(AppNavigator.getInstance().getAppContext(), ChatActivity.class);
                    intent.putExtra("to_account", this.bellData.uid);
                    intent.setFlags(335544320);
                    AppNavigator.getInstance().getAppContext().startActivity(intent);
                }
                // The dialog is dismissed with code 2 even when there was no bell data to open a
                // chat with.
                dismiss(2);
                return;
            }
            return;
        }
        dismiss(1);
    }

    public void onLoveBell(MsgData msgData, MessageStatus messageStatus) {
        try {
            // Only live messages are shown, and only when no dialog is open and the app is in the
            // foreground.
            if (AppUtils.isAppForeground() && messageStatus == MessageStatus.ONLINE_MSG) {
                final IMLoveBellData loveBellData = msgData.loveBellData;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (LoveBellDialog.this.dialog == null) {
                            // Stored on the UI thread before showBellDialog, so bindBellData and dismiss can read it.
                            LoveBellDialog.this.bellData = loveBellData;
                            LoveBellDialog.this.showBellDialog();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startCountdown() {
        try {
            // Runs for 30000 ms with 1000 ms ticks. Only onFinish acts, closing the dialog with
            // code 3 if no button was pressed first.
            this.timeoutTimer = new CountDownTimer(30000L, 1000L) {
                @Override
                public void onTick(long j) {
                }

                @Override
                public void onFinish() {
                    LoveBellDialog.this.dismiss(3);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindBellData() {
        try {
            IMLoveBellData iMLoveBellData = this.bellData;
            if (iMLoveBellData != null) {
                // The same default avatar resource is passed for both fallback image arguments.
                ImageLoader.loadWebpWithPlaceholder(AppNavigator.getInstance().getAppContext(), this.avatarView, iMLoveBellData.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                this.nicknameView.setText(this.bellData.nickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                // The dialog is not cancelable, so back presses and outside taps do not close it.
                // It closes only through the buttons or the timeout, and each of these goes
                // through dismiss.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setView(inflateView(activity));
                this.dialog = dialogBuilder.create();
                Window window = this.dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_02);
                }
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
