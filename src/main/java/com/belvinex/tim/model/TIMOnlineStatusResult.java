package com.belvinex.tim.model;

import com.belvinex.tim.model.enums.TIMConnectStatus;

/**
 * One change of the client's link state, handed to its status listeners.
 */
public class TIMOnlineStatusResult {
    private final TIMConnectStatus status;

    public TIMOnlineStatusResult(TIMConnectStatus status) {
        this.status = status;
    }

    public TIMConnectStatus getStatus() {
        return status;
    }
}
