/*
 * Renders the conversation list: each ConversationTable row gets the peer's avatar and nickname, a
 * one-line preview of the last message, its send time, a sticky background and an unread-count
 * badge. Rows use ConversationViewHolder, which binds a QBadgeView to badge_lay once per holder so
 * convert only updates the number. getPreviewText turns the message type into text; for recalled
 * messages it reads the login user and the local contact table to say who recalled it. Dragging a
 * badge hands the row to markAsRead.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.UserSession;
import app.db.helper.ConversationDao;
import app.db.helper.ContactDao;
import app.db.helper.MessageDao;
import app.util.DateTimeUtils;
import app.util.ImageLoader;

import data.wrapper.LogoutSignal;

/**
 * 会话列表adapter
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationTable, ConversationAdapter.ConversationViewHolder> {

    public ConversationAdapter(@Nullable List<ConversationTable> data) {
        super(R.layout.item_conversation, data);
    }

    /**
     * Custom holder so each row keeps one badge instance across rebinds instead of creating a new
     * badge in every convert call.
     */
    public class ConversationViewHolder extends BaseViewHolder {

        public Badge badge;
        public RelativeLayout badgeLayout;

        public ConversationViewHolder(View view) {
            super(view);

            // The list's empty view is built with this holder too; it has no badge_lay and no badge.
            badgeLayout = (RelativeLayout) getViewOrNull(R.id.badge_lay);

            if (badgeLayout != null) {
                badge = new QBadgeView(ConversationAdapter.this.getContext()).bindTarget(badgeLayout);

                // Non-exact mode lets the badge abbreviate large counts instead of printing the
                // exact number.
                badge.setExactMode(false);
            }
        }
    }

    public static void markAsRead(ConversationTable item, int position, Badge badge, View targetView) {
        try {
            if (item.id > 0 && position == 5) {
                //将会话信息的未读数改为0
                item.unread_count = 0;
                // The count is zeroed on the model before the update, so the stored row and the
                // in-memory item agree.
                ConversationDao.update(item);

                //将该会话的聊天信息标为已读
                MessageDao.setUnread(item.id, false);

                //发送事件通知
                EventBus.getDefault().post(new LogoutSignal());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when msg_type matches none of the listed codes or an exception is thrown. The
     * recall check runs last and overrides any type-based text.
     */
    public final String getPreviewText(ConversationTable item) {
        String previewContent = null;
        try {
            //消息类型，0，普通文本，1，图片，2，语音，3，表情，4，地址，5，通知，7，撤销消息
            int mgType = item.msg_type;
            if(mgType == 0) {
                //文本
                previewContent = item.content;
            } else if(mgType == 1) {
                //图片
                previewContent = "[图片]";
            } else if (mgType == 2) {
                //语音
                previewContent = "[语音]";
            } else if(mgType == 3) {
                //自定义表情
                if (TextUtils.isEmpty(item.content)) {
                    // A sticker with empty content falls back to a generic label; otherwise it
                    // shows as "[content]".
                    previewContent = "[贴图]";
                } else {
                    previewContent = "[" + item.content + "]";
                }
            } else if(mgType == 4) {
                //地址
                previewContent = "[位置]";
            } else if(mgType == 5 || mgType == 7) {
                //通知或者撤销消息
                previewContent = item.content;
            }

            // A logged-in user with a non-zero uid is needed to tell who recalled the message.
            // Without one, even a recalled message keeps its type-based preview.
            if (item.isRecall && UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                //撤回的消息：自己撤回了一条消息，其它人撤回了一条消息
                boolean isSelfSend = item.send_uid == UserSession.getInstance().getLoginUser().uid;

                if (isSelfSend) {
                    //自己撤回了一条消息
                    previewContent = getContext().getString(R.string.recall_message_02);
                } else {
                    // A contact found in the local table lets the text name the sender; if none is
                    // found, a generic recall message is used.
                    IMContactTable contactTable = ContactDao.findByUid(item.send_uid);

                    if (contactTable != null) {
                        previewContent = getContext().getString(R.string.recall_message_03, contactTable.nickname);
                    } else {
                        previewContent = getContext().getString(R.string.recall_message_01);
                    }
                }
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        return previewContent;
    }

    @Override
    public void convert(@NonNull ConversationViewHolder helper, final ConversationTable item) {
        try {
            //显示内容
            TextView contentTV = (TextView) helper.getView(R.id.content);
            //头像
            CircleImageView avatarIV = (CircleImageView) helper.getView(R.id.avatar);
            //对方的昵称
            TextView titleTV = (TextView) helper.getView(R.id.title);
            //消息发送时间
            TextView timeTV = (TextView) helper.getView(R.id.time);

            timeTV.setVisibility(View.VISIBLE);

            ImageLoader.loadWebpWithPlaceholder(getContext(), avatarIV, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            //对方昵称
            titleTV.setText(item.nickname);

            //显示消息预览
            contentTV.setText(getPreviewText(item));

            //根据是否置顶，来显示item的背景颜色
            if (item.is_sticky) {
                helper.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            } else {
                // Resource 0 removes the background. Without this, a recycled holder would keep
                // the grey fill of a sticky row.
                helper.itemView.setBackgroundResource(0);
            }

            // send_time goes through the Date(long) constructor, so it is read as epoch
            // milliseconds.
            timeTV.setText(DateTimeUtils.formatChatTime(new Date(item.send_time), false));

            // unread_count is cast to int and set on every rebind, including 0 once the
            // conversation has been read.
            helper.badge.setBadgeNumber((int) item.unread_count);

            //设置小红点监听
            helper.badge.setOnDragStateChangedListener((position, badge1, targetView) -> {
                markAsRead(item, position, badge1, targetView);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
