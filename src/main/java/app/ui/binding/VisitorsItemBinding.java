package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.ui.widget.TagView;

/**
 * Holds the views of R.layout.item_visitors. All are looked up once in bind, so every field is
 * non-null once an instance exists.
 */
public final class VisitorsItemBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final TagView astroTagview;
          @Annotations.NonNull
        public final RoundedImageView avatar;
          @Annotations.NonNull
        public final TagView genderAgeTagview;
          @Annotations.NonNull
        public final TextView nickname;
          @Annotations.NonNull
        public final TextView signature;
          @Annotations.NonNull
        public final TagView vipTagview;
          @Annotations.NonNull
    public final TextView visitorsTime;
    @Annotations.NonNull
    public final RelativeLayout rootView;

    public VisitorsItemBinding(@Annotations.NonNull RelativeLayout rootView, @Annotations.NonNull TagView astroTagview, @Annotations.NonNull RoundedImageView avatar, @Annotations.NonNull TagView genderAgeTagview, @Annotations.NonNull TextView nickname, @Annotations.NonNull TextView signature, @Annotations.NonNull TagView vipTagview, @Annotations.NonNull TextView visitorsTime) {
        this.rootView = rootView;
              this.astroTagview = astroTagview;
              this.avatar = avatar;
              this.genderAgeTagview = genderAgeTagview;
              this.nickname = nickname;
              this.signature = signature;
              this.vipTagview = vipTagview;
              this.visitorsTime = visitorsTime;
          }

      @Override
      @Annotations.NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static VisitorsItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static VisitorsItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_visitors, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static VisitorsItemBinding bind(@Annotations.NonNull View rootView) {
                  // Tracks the ID being looked up, so the exception reports the first missing view
                  // in this order, starting with astro_tagview.
                  int id;
                missingId: {
                id = R.id.astro_tagview;
              TagView astroTagview = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.astro_tagview);
              if (astroTagview == null) {
                        break missingId;
                      }

                id = R.id.avatar;
              // A null result for any ID leaves the block and skips the remaining lookups.
              RoundedImageView avatar = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.avatar);
              if (avatar == null) {
                        break missingId;
                      }

                id = R.id.gender_age_tagview;
              TagView genderAgeTagview = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
              if (genderAgeTagview == null) {
                        break missingId;
                      }

                id = R.id.nickname;
              TextView nickname = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.nickname);
              if (nickname == null) {
                        break missingId;
                      }

                id = R.id.signature;
              TextView signature = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.signature);
              if (signature == null) {
                        break missingId;
                      }

                id = R.id.vip_tagview;
              TagView vipTagview = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
              if (vipTagview == null) {
                        break missingId;
                      }

                id = R.id.vistors_time;
              TextView visitorsTime = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.vistors_time);
              if (visitorsTime == null) {
                        break missingId;
                      }

              // The RelativeLayout cast runs only after all seven children are found. A different
              // root type fails with ClassCastException.
              return new VisitorsItemBinding((RelativeLayout) rootView, astroTagview, avatar, genderAgeTagview, nickname, signature, vipTagview, visitorsTime);
            }

          // Converts the ID to its resource name so the message names the view, not a bare number.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
