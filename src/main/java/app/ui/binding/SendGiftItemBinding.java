/*
 * Gives typed access to the views of the item_send_gift layout, whose root is a RelativeLayout
 * holding an avatar, a content container, two TagViews, the gift image and name, a nickname and a
 * time text. Rows are created through inflate, which creates the layout and passes it to bind.
 * bind resolves the eight required children one by one, in field order. If any one is missing,
 * nothing is built and a NullPointerException names it. The finished binding holds final
 * references, so a caller that keeps it can update the row's views without calling findViewById
 * again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SendGiftItemBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;
          @NonNull
        public final LinearLayout contentLay;
          @NonNull
        public final TagView genderAgeTagview;
          @NonNull
        public final ImageView giftImg;
          @NonNull
        public final TextView giftName;
          @NonNull
        public final TextView nickname;
          @NonNull
        public final TextView time;
          @NonNull
        public final TagView vipTagview;
          @NonNull
    public final RelativeLayout rootView;

    public SendGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar, @NonNull LinearLayout contentLay, @NonNull TagView genderAgeTagview, @NonNull ImageView giftImg, @NonNull TextView giftName, @NonNull TextView nickname, @NonNull TextView time, @NonNull TagView vipTagview) {
        this.rootView = rootView;
              this.avatar = avatar;
              this.contentLay = contentLay;
              this.genderAgeTagview = genderAgeTagview;
              this.giftImg = giftImg;
              this.giftName = giftName;
              this.nickname = nickname;
              this.time = time;
              this.vipTagview = vipTagview;
          }

      @Override
      @NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static SendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This suits building a standalone view. Inside a list, the three-argument form with the
        // parent lets the root's layout width and height from the XML take effect.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static SendGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are generated against it. It is never
        // attached here, so a list adapter can pass its parent with attachToParent false and leave
        // attaching to the list. Passing true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_send_gift, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static SendGiftItemBinding bind(@NonNull View rootView) {
                  int id;
                // Each lookup first records its ID in id and then breaks out of this block on
                // null. After a break, the code below the block turns id into a readable name for
                // the exception.
                missingId: {
                // The lookup order matches the constructor's argument order. When several views
                // are missing, the first in this sequence is the one reported.
                id = R.id.avatar;
              CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
              if (avatar == null) {
                        break missingId;
                      }

                id = R.id.content_lay;
              LinearLayout contentLay = ViewBindings.findChildViewById(rootView, R.id.content_lay);
              if (contentLay == null) {
                        break missingId;
                      }

                id = R.id.gender_age_tagview;
              TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
              if (genderAgeTagview == null) {
                        break missingId;
                      }

                id = R.id.gift_img;
              ImageView giftImg = ViewBindings.findChildViewById(rootView, R.id.gift_img);
              if (giftImg == null) {
                        break missingId;
                      }

                id = R.id.gift_name;
              TextView giftName = ViewBindings.findChildViewById(rootView, R.id.gift_name);
              if (giftName == null) {
                        break missingId;
                      }

                id = R.id.nickname;
              TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
              if (nickname == null) {
                        break missingId;
                      }

                id = R.id.time;
              TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
              if (time == null) {
                        break missingId;
                      }

                id = R.id.vip_tagview;
              TagView vipTagview = ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
              if (vipTagview == null) {
                        break missingId;
                      }

              // This cast throws ClassCastException if the layout root is not a RelativeLayout.
              // That can only happen if the layout and this class disagree.
              return new SendGiftItemBinding((RelativeLayout) rootView, avatar, contentLay, genderAgeTagview, giftImg, giftName, nickname, time, vipTagview);
            }

          // For example, if gift_name is missing but avatar, content_lay, gender_age_tagview and
          // gift_img were found, id is R.id.gift_name here, and getResourceName yields its full
          // package:type/entry name for the message.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
