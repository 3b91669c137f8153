/*
 * Shows system notifications for a batch of chat messages, following the user's notify settings.
 * dispatch first checks the settings and returns when new-message notifications are off. It then
 * registers the notification channel and walks the messages. Each message that was received, is
 * unread and belongs to a conversation gets a notification. Tapping it opens ChatActivity for that
 * conversation, and one notification ID per conversation means a later message replaces the
 * earlier one.
 */
package manager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import java.util.List;

import app.config.AppNavigator;
import app.config.NotifySettingsManager;
import app.db.helper.ContactDao;

/**
 * New messages that arrive while the conversation list is not shown: a system notification for
 * each received one, as the notify settings say (new message notify, show details).
 */
public class MessageDispatcher {

    /**
     * Channel every notification is posted to; the same ID is registered on each dispatch.
     */
    public static final String CHANNEL_ID = "im_message";

    /**
     * The shared dispatcher, created lazily by getInstance.
     */
    public static MessageDispatcher instance;

    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public void dispatch(List<IMessageTable> messages) {
        UsersNotifySettingModel settings = NotifySettingsManager.getInstance().getSettings();
        // A null settings object does not stop dispatch; only settings that are present with
        // isNewMessageNotify false do.
        if (messages == null || (settings != null && !settings.isNewMessageNotify)) {
            return;
        }
        // No settings means details are shown. For example, settings null gives true, while
        // settings with isNotifyShowDetails false gives false.
        boolean showDetails = settings == null || settings.isNotifyShowDetails;
        Context context = AppNavigator.getInstance().getAppContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Registering an existing channel ID again leaves it in place, so doing this on every
        // dispatch is harmless. On versions without channels the call does nothing.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name)).build());
        for (IMessageTable message : messages) {
            ConversationTable conversation = message.conversation.getTarget();
            // Skips the user's own messages, messages already read and messages whose conversation
            // target is not set. The conversation is needed for the intent extra and the
            // notification ID.
            if (message.isSend || message.isRead || conversation == null) {
                continue;
            }
            IMContactTable contact = ContactDao.findByUid(message.sender_uid);
            // Falls back to the app name when the sender is not in the local contacts.
            String title = contact != null ? contact.nickname : context.getString(R.string.app_name);
            // Message text is shown only for msgType 0 with details on; any other type, or details
            // off, shows the generic new-message tip.
            String text = showDetails && message.msgType == 0 ? message.content : context.getString(R.string.new_message_tips);
            Intent intent = new Intent(context, ChatActivity.class).putExtra("to_account", conversation.to_account);
            // Using the conversation id as the request code gives each conversation its own
            // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one, and
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) conversation.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                // The same id as the notification ID means a new message in a conversation
                // replaces that conversation's notification instead of adding one.
                manager.notify((int) conversation.id, new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build());
            } catch (SecurityException e) {
                // notifications not allowed
                e.printStackTrace();
            }
        }
    }
}
