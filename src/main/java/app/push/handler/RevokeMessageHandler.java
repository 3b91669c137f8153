/*
 * Takes data messages and, inside a task handed to TaskExecutor, sends each either down a revoke
 * path or to the callback service. A revoke cancels the notification whose id the message carries,
 * then reports the message under its event id through StatisticUtils. Null messages, other message
 * types and a null callback service are ignored.
 */
package app.push.handler;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.push.utils.PushLogger;
import app.push.utils.TaskExecutor;

/**
 * 撤销消息处理器
 */

public class RevokeMessageHandler implements DataMessageDispatcher {

    /**
     * Command value that selects the revoke path; any other command goes to the callback service.
     */
    public static final int REVOKE_COMMAND = 1;

    @Override
    public void dispatchMessage(final Context context, BaseMode pushMessage, final IDataMessageCallBackService callBackService) {
        // A null message returns without logging.
        if (pushMessage == null) {
            return;
        }
        // 数据消息
        if (pushMessage.getType() == 4103) {
            // The cast relies on type 4103 meaning a DataMessage, and it runs on the calling
            // thread before the task.
            final DataMessage message = (DataMessage) pushMessage;
            // With no callback service the message is dropped, even a revoke command, because the
            // task is scheduled only inside this check.
            if (callBackService != null) {
                // The parameters are final so the anonymous Runnable can capture them.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (message.getMsgCommand() == REVOKE_COMMAND) {
                            revokeMessage(context, message);
                        } else {
                            callBackService.processMessage(context, message);
                        }
                    }
                });
            }

        }
    }

    public final void revokeMessage(Context context, DataMessage message) {
        // A null context logs and returns before any cancel or report, so nothing is reported.
        if (context == null) {
            PushLogger.log("context is null");
            return;
        }
        PushLogger.log("Receive revokeMessage "
                + " extra : " + message.getStatisticsExtra()
                + "notifyId :" + message.getNotifyID() + "messageId : " + message.getTaskID());
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(message.getNotifyID());

        reportRevoke(context, message);

    }

    /**
     * Builds a one-entry map from the message's event id to a one-element list and passes it to
     * StatisticUtils; HashMap accepts a null event id as a key.
     */
    public final void reportRevoke(Context context, DataMessage messageInner) {

        Map<String, List<DataMessage>> params = new HashMap<>();

        List<DataMessage> messageList = new ArrayList<>();
        messageList.add(messageInner);
        params.put(messageInner.getEventId(), messageList);

        StatisticUtils.statisticEvent(context, params);
    }
}
