/*
 * Receives TIM client callbacks for one-to-one messages. Each payload is decoded as UTF-8 JSON
 * into MsgData and passed to MessageDispatcher, tagged ONLINE_MSG for a live message and
 * OFFLINE_MSG for an offline batch. Send results update the stored message's status on the main
 * thread, and group callbacks are left empty.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.im.bean.MessageStatus;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import app.db.helper.MessageDao;

public class ImMessageListener implements TIMessageListener {
    @Override
    public void receiveMessage(TIMMessage message) {
        try {
            List<MsgData> messages = new ArrayList<>();
            String json = new String(message.getPayload(), StandardCharsets.UTF_8);
            // A single live message is wrapped in a list so online and offline delivery share
            // dispatchMessages.
            messages.add(new Gson().fromJson(json, MsgData.class));
            MessageDispatcher.getInstance().dispatchMessages(messages, MessageStatus.ONLINE_MSG);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void receiveGroupMessage(TIMGroupMessage timGroupMessage) {

    }

    @Override
    public void sendGroupMessageStatus(TIMGroupMessage timGroupMessage, TIMSendStatus timSendStatus, String s) {

    }

    @Override
    public void sendMessageStatus(TIMMessage timMessage, TIMSendStatus timSendStatus, String s) {
        // On the main thread, after the sender there has stored this packet id (ImChatSender.updatePacketId).
        ThreadUtils.runOnUiThread(() -> MessageDao.updateSendStatus(timMessage.getMsgId(), timSendStatus == TIMSendStatus.SUCCESS?0:3));
    }

    @Override
    public void receiveOfflineGroupMessage(List<TIMGroupMessage> list) {

    }

    @Override
    public void receiveOfflineMessage(List<TIMMessage> list) {
        try {
            int len = list.size();
            List<MsgData> messages = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                TIMMessage message = list.get(i);
                String json = new String(message.getPayload(), StandardCharsets.UTF_8);
                // Parsing happens inside the loop, so one bad payload throws and the whole batch
                // is skipped, not just that message.
                messages.add(new Gson().fromJson(json, MsgData.class));
            }
            // The batch is dispatched only once, after every payload has decoded.
            MessageDispatcher.getInstance().dispatchMessages(messages, MessageStatus.OFFLINE_MSG);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
