package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMOnlineStatusResult;

/**
 * Told each time the client's link state changes; called on the client's own thread.
 */
public interface TIMOnlineStatusListener {
    void statusChange(TIMOnlineStatusResult result);
}
