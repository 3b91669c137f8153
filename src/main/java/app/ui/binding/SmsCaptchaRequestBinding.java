/*
 * Wraps the view tree of the SMS code request screen layout: a LinearLayout root with a tips
 * label, an input container, a next button and a phone edit field. inflate builds
 * R.layout.activity_sms_captcha_request, and bind resolves the four children by id. bind returns a
 * binding only if all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class SmsCaptchaRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captchaTips;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Found under R.id.next.
   */
  @NonNull
  public final MaterialButton nextButton;

  /**
   * Found under R.id.phone. The lookup is typed to AppCompatEditText, so the view in the layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText phoneInput;

  public SmsCaptchaRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView captchaTips,
      @NonNull LinearLayout inputLayout, @NonNull MaterialButton nextButton,
      @NonNull AppCompatEditText phoneInput) {
    this.rootView = rootView;
    this.captchaTips = captchaTips;
    this.inputLayout = inputLayout;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view gets no parent layout parameters until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCaptchaRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Four lookups run in declaration order. A layout missing both captcha_tips and phone reports
    // captcha_tips, because the first break leaves the block.
    missingId: {
      id = R.id.captcha_tips;
      TextView captchaTips = ViewBindings.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLayout,
          nextButton, phoneInput);
    }
    // id still holds the lookup that failed. It is turned into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
