package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.item_send_gift. All are looked up once in bind, so every field is
 * non-null once an instance exists.
 */
public final class SendGiftItemBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final CircleImageView avatar;
          @Annotations.NonNull
        public final LinearLayout contentLay;
          @Annotations.NonNull
        public final TagView genderAgeTagview;
          @Annotations.NonNull
        public final ImageView giftImg;
          @Annotations.NonNull
        public final TextView giftName;
          @Annotations.NonNull
        public final TextView nickname;
          @Annotations.NonNull
        public final TextView time;
          @Annotations.NonNull
        public final TagView vipTagview;
          @Annotations.NonNull
    public final RelativeLayout rootView;

    public SendGiftItemBinding(@Annotations.NonNull RelativeLayout rootView, @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull LinearLayout contentLay, @Annotations.NonNull TagView genderAgeTagview, @Annotations.NonNull ImageView giftImg, @Annotations.NonNull TextView giftName, @Annotations.NonNull TextView nickname, @Annotations.NonNull TextView time, @Annotations.NonNull TagView vipTagview) {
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
      @Annotations.NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static SendGiftItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static SendGiftItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_send_gift, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static SendGiftItemBinding bind(@Annotations.NonNull View rootView) {
                  // Holds the ID currently being looked up, so after a break it names the first
                  // missing view in lookup order.
                  int id;
                missingId: {
                id = R.id.avatar;
              // A null result means the ID is absent under rootView. Each null check leaves the
              // block early and skips the remaining lookups.
              CircleImageView avatar = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.avatar);
              if (avatar == null) {
                        break missingId;
                      }

                id = R.id.content_lay;
              LinearLayout contentLay = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.content_lay);
              if (contentLay == null) {
                        break missingId;
                      }

                id = R.id.gender_age_tagview;
              TagView genderAgeTagview = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
              if (genderAgeTagview == null) {
                        break missingId;
                      }

                id = R.id.gift_img;
              ImageView giftImg = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.gift_img);
              if (giftImg == null) {
                        break missingId;
                      }

                id = R.id.gift_name;
              TextView giftName = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.gift_name);
              if (giftName == null) {
                        break missingId;
                      }

                id = R.id.nickname;
              TextView nickname = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.nickname);
              if (nickname == null) {
                        break missingId;
                      }

                id = R.id.time;
              TextView time = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.time);
              if (time == null) {
                        break missingId;
                      }

                id = R.id.vip_tagview;
              TagView vipTagview = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
              if (vipTagview == null) {
                        break missingId;
                      }

              // The root cast runs only after every child is found. A root of the wrong type
              // therefore shows up as a ClassCastException only when all IDs exist.
              return new SendGiftItemBinding((RelativeLayout) rootView, avatar, contentLay, genderAgeTagview, giftImg, giftName, nickname, time, vipTagview);
            }

          // Turns the numeric ID into its resource name for the message, in the form
          // package:id/entry.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
