/*
 * Renders a chat history from IMessageTable rows, choosing a layout per message from its msgType
 * and its direction, then filling the views that layout holds. getDefItemViewType encodes the pair
 * as one number, and onCreateDefViewHolder decodes that number into LAYOUTS. convert binds the
 * shared time, avatar and send status before the type-specific views. Tap and long-press targets
 * are registered up front for the child listeners. peerAvatarUrl is read on every bind of a
 * received row.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.ui.widget.AudioPlayAnimView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.config.UserSession;
import app.util.ImageLoader;

/**
 * 聊天消息列表Adapter. msgType 0 text, 1 picture, 2 voice, 3 sticker, 4 location, 6 gift each have
 * a received (item_imessage_0N_01) and a sent (item_imessage_0N_02) row; notices (5), local tips
 * (7) and recalled messages are one centred line. A sent row shows whether it was read, or the
 * resend mark when its status is neither 0 nor 1.
 */
public class MessageAdapter extends BaseQuickAdapter<IMessageTable, BaseViewHolder> {

    /**
     * This value lies outside the 0 to 13 range the type encoding can produce, so a tip never
     * decodes into LAYOUTS.
     */
    private static final int TYPE_TIP = 100;
    /**
     * Row N holds the received layout at [0] and the sent layout at [1] for msgType N; for
     * example, msgType 2 maps to the _05_ pair. Slot 5 is null, so type 5 takes the tip row.
     */
    private static final int[][] LAYOUTS = {
            {R.layout.item_imessage_01_01, R.layout.item_imessage_01_02},
            {R.layout.item_imessage_02_01, R.layout.item_imessage_02_02},
            {R.layout.item_imessage_05_01, R.layout.item_imessage_05_02},
            {R.layout.item_imessage_03_01, R.layout.item_imessage_03_02},
            {R.layout.item_imessage_04_01, R.layout.item_imessage_04_02},
            null,
            {R.layout.item_imessage_06_01, R.layout.item_imessage_06_02},
    };

    /** The conversation partner's avatar, set by the chat once it knows the partner. */
    public String peerAvatarUrl;

    public MessageAdapter(@Nullable List<IMessageTable> data) {
        // The layout given here is only the default, because onCreateDefViewHolder picks every
        // row's layout itself.
        super(R.layout.item_imessage_tip, data);
        addChildClickViewIds(R.id.voice_content_lay, R.id.location_content_lay, R.id.gift_content_lay,
                R.id.message_img, R.id.message_send_fail, R.id.avatar);
        addChildLongClickViewIds(R.id.message_img, R.id.message_text, R.id.voice_content_lay,
                R.id.message_sticker, R.id.location_content_lay, R.id.gift_content_lay);
    }

    @Override
    protected int getDefItemViewType(int position) {
        IMessageTable msg = getData().get(position);
        // Recalled messages, negative types, types of 7 or more, and type 5 all fall back to the
        // single centred tip line.
        if (msg.isRecall || msg.msgType < 0 || msg.msgType >= LAYOUTS.length || LAYOUTS[msg.msgType] == null) {
            return TYPE_TIP;
        }
        // Doubling leaves room for the direction bit. A sent voice message (2) becomes 5, which
        // the holder factory splits back into 5 / 2 = 2 and 5 % 2 = 1, giving LAYOUTS[2][1].
        return msg.msgType * 2 + (msg.isSend ? 1 : 0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TIP ? R.layout.item_imessage_tip : LAYOUTS[viewType / 2][viewType % 2];
        return createBaseViewHolder(parent, layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IMessageTable item) {
        helper.setText(R.id.message_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"));
        // The time header is set on every row, tips included, and is hidden unless isTimeShow is
        // true.
        helper.setGone(R.id.message_time, !item.isTimeShow);
        if (helper.getItemViewType() == TYPE_TIP) {
            if (item.isRecall) {
                helper.setText(R.id.content, item.isSend ? R.string.recall_message_02 : R.string.recall_message_01);
            } else {
                helper.setText(R.id.content, item.content);
            }
            return;
        }
        // A row that reaches this point is never a recalled one, so its recall view is hidden.
        helper.setGone(R.id.recall, true);
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), avatarOf(item),
                R.mipmap.default_avatar, R.mipmap.default_avatar);
        if (item.isSend) {
            // Only statuses 0 and 1 count as not failed. Any other value shows the
            // message_send_fail mark, which is a registered tap target, and hides the read label.
            boolean failed = item.status != 0 && item.status != 1;
            helper.setGone(R.id.message_send_fail, !failed);
            helper.setGone(R.id.read_status, failed);
            helper.setText(R.id.read_status, item.msgIsRead ? R.string.message_read : R.string.message_unread);
        }
        switch (item.msgType) {
            case 0:
                helper.setText(R.id.message_text, item.content);
                break;
            case 1:
                // The picture comes from fileUrl when it is present and from localPath otherwise.
                ImageLoader.loadUrl(getContext(), helper.getView(R.id.message_img),
                        item.fileUrl != null ? item.fileUrl : item.localPath);
                break;
            case 2:
                helper.setText(R.id.voice_duration, getContext().getString(R.string.voice_duration_format, item.duration));
                AudioPlayAnimView anim = helper.getView(R.id.voice_anim);
                // isPlayVoice decides the animation on each bind, so the item rather than the
                // holder keeps the playing state across scrolling.
                if (item.isPlayVoice) {
                    anim.playFrames();
                } else {
                    anim.showDefaultFrame();
                }
                break;
            case 3:
                ImageLoader.loadUrl(getContext(), helper.getView(R.id.message_sticker),
                        item.stickerAnimatedUri != null ? item.stickerAnimatedUri : item.stickerUri);
                break;
            case 4:
                helper.setText(R.id.title, item.addressTitle);
                helper.setText(R.id.content, item.address);
                break;
            case 6:
                helper.setText(R.id.gift_title, item.giftTitle);
                helper.setText(R.id.gift_content, getContext().getString(R.string.coin_num_format, item.giftPrice));
                ImageLoader.loadUrl(getContext(), helper.getView(R.id.gift_img), item.giftUrl);
                break;
            default:
                break;
        }
    }

    /**
     * A sent row shows the logged-in user's avatar, a received one the conversation partner's,
     * as the chat holds it in peerAvatarUrl.
     */
    private String avatarOf(IMessageTable item) {
        // The sender's avatar is read from the current login session on every bind. When there is
        // no login user, the avatar URL passed on is null.
        if (item.isSend) {
            UsersLoginModel user = UserSession.getInstance().getLoginUser();
            return user == null ? null : user.avatarUrl;
        }
        return peerAvatarUrl;
    }
}
