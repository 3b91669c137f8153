package com.belvinex.tim.model.enums;

/**
 * Outcome of one sent message, as reported to TIMessageListener.sendMessageStatus.
 */
public enum TIMSendStatus {
    SUCCESS,
    FAILED
}
