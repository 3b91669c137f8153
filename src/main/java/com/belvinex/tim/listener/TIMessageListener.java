package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.util.List;

/**
 * Receives incoming messages, offline batches and the outcome of each sent message; called on the
 * client's own thread, one call at a time.
 */
public interface TIMessageListener {
    void receiveMessage(TIMMessage message);

    void receiveGroupMessage(TIMGroupMessage message);

    void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String errMsg);

    void sendMessageStatus(TIMMessage message, TIMSendStatus status, String errMsg);

    void receiveOfflineGroupMessage(List<TIMGroupMessage> messages);

    void receiveOfflineMessage(List<TIMMessage> messages);
}
