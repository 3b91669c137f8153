package com.belvinex.tim.model.enums;

/**
 * State of the IM client's link, as reported to its status listeners.
 */
public enum TIMConnectStatus {
    ONLINE,
    CONNECTING,
    OFFLINE
}
