/*
 * Holds the chat screen's views under a LinearLayout root: an info icon, a refresh layout, a
 * recycler list, a ChatToolbar and a frame container. inflate builds the tree from the layout and
 * hands it to bind, which fetches the five children by id in order and returns the holder once all
 * exist. The root view must itself be a LinearLayout, or the final cast fails.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.library.chattoolbar.ChatToolbar;
import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.activity_chat. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Cast from the view at R.id.chat_toolbar; a different view type under that id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ChatToolbar chatToolbar;

    @NonNull
    public final FrameLayout dialogContainer;

    public ChatBinding(@NonNull LinearLayout root, @NonNull ImageView infoIcon, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ChatToolbar chatToolbar, @NonNull FrameLayout dialogContainer) {
        this.root = root;
        this.infoIcon = infoIcon;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.chatToolbar = chatToolbar;
        this.dialogContainer = dialogContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id set to that view's id, so
        // later views are not searched.
        missingId: {
            id = R.id.info_icon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.chat_toolbar;
            ChatToolbar chatToolbar = (ChatToolbar) ViewBindings.findChildViewById(rootView, id);
            if (chatToolbar == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            return new ChatBinding((LinearLayout) rootView, infoIcon, refreshLayout, recyclerView, chatToolbar, dialogContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows an entry such as id/chat_toolbar rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
