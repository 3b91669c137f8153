/*
 * Holds the views of a coin top-up screen under a LinearLayout root: an avatar, nickname, balance
 * and header texts, a recycler list and a pay button. inflate builds the layout and passes the
 * tree to bind, which finds the six children by id in a fixed order. bind throws a
 * NullPointerException naming the first child that is absent. Several fields differ in name from
 * their ids, so a field's id is the one assigned just before its lookup in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.activity_coin_topup. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class CoinTopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Found at R.id.avatar and cast to CircleImageView.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Found at R.id.nickname; EditNicknameBinding uses the same id name for an AppCompatEditText
     * in its own layout.
     */
    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found at R.id.pay and cast to MaterialButton.
     */
    @NonNull
    public final MaterialButton payButton;

    public CoinTopupBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatarImage, @NonNull TextView nicknameText, @NonNull TextView balanceText, @NonNull TextView headerView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton payButton) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.balanceText = balanceText;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoinTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params. addView below attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_coin_topup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTopupBinding bind(@NonNull View rootView) {
        int id;
        // With six lookups in order, a layout missing both header and pay reports only header,
        // since the block breaks at the first null and never reaches pay.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.header;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pay;
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every constructor argument is
            // non-null.
            return new CoinTopupBinding((LinearLayout) rootView, avatarImage, nicknameText, balanceText, headerView, recyclerView, payButton);
        }
        // id still holds the failing lookup's id here, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
