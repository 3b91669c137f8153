/*
 * Gives typed access to the item_visitors layout, a RelativeLayout root holding an avatar, three
 * TagViews, a nickname, a signature and a time text. inflate creates the layout and passes it to
 * bind. bind resolves the seven required children in field order and builds the binding only when
 * all are found. The first missing one is named in a NullPointerException. The final fields let a
 * caller fill a row through direct references, without repeated view lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.ui.widget.TagView;

public final class VisitorsItemBinding implements ViewBinding {
    @NonNull
    public final TagView astroTagview;
          @NonNull
        public final RoundedImageView avatar;
          @NonNull
        public final TagView genderAgeTagview;
          @NonNull
        public final TextView nickname;
          @NonNull
        public final TextView signature;
          @NonNull
        public final TagView vipTagview;
          /**
           * The field is called visitorsTime, but bind finds this view under the ID vistors_time.
           * A search for the field name will not match the layout ID.
           */
          @NonNull
    public final TextView visitorsTime;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The caller must pass children that belong to rootView. bind keeps to this by resolving each
     * child from the same root before calling this constructor.
     */
    public VisitorsItemBinding(@NonNull RelativeLayout rootView, @NonNull TagView astroTagview, @NonNull RoundedImageView avatar, @NonNull TagView genderAgeTagview, @NonNull TextView nickname, @NonNull TextView signature, @NonNull TagView vipTagview, @NonNull TextView visitorsTime) {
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
      @NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static VisitorsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This suits standalone use. For list rows, the three-argument form with the parent lets
        // the root's XML layout params apply.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static VisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params of the parent's type. It is not
        // attached here, which lets a list adapter pass attachToParent false and leave attaching
        // to the list. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_visitors, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static VisitorsItemBinding bind(@NonNull View rootView) {
                  int id;
                // Before each lookup, id is set to the ID being searched for. A null result breaks
                // out of the block, and the code after it reports that id.
                missingId: {
                // The lookup order matches the constructor parameters. For example, if both
                // signature and vistors_time are missing, the loop stops at signature, so only
                // signature is named.
                id = R.id.astro_tagview;
              TagView astroTagview = ViewBindings.findChildViewById(rootView, R.id.astro_tagview);
              if (astroTagview == null) {
                        break missingId;
                      }

                id = R.id.avatar;
              RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
              if (avatar == null) {
                        break missingId;
                      }

                id = R.id.gender_age_tagview;
              TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
              if (genderAgeTagview == null) {
                        break missingId;
                      }

                id = R.id.nickname;
              TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
              if (nickname == null) {
                        break missingId;
                      }

                id = R.id.signature;
              TextView signature = ViewBindings.findChildViewById(rootView, R.id.signature);
              if (signature == null) {
                        break missingId;
                      }

                id = R.id.vip_tagview;
              TagView vipTagview = ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
              if (vipTagview == null) {
                        break missingId;
                      }

                // The ID spelling here must match the layout file exactly. The lookup uses the
                // same constant that is recorded in id.
                id = R.id.vistors_time;
              TextView visitorsTime = ViewBindings.findChildViewById(rootView, R.id.vistors_time);
              if (visitorsTime == null) {
                        break missingId;
                      }

              // This cast throws ClassCastException if the layout root is not a RelativeLayout.
              return new VisitorsItemBinding((RelativeLayout) rootView, astroTagview, avatar, genderAgeTagview, nickname, signature, vipTagview, visitorsTime);
            }

          // For example, when nickname is the first view not found, id equals R.id.nickname here,
          // and the message ends with its full package:type/entry resource name.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
