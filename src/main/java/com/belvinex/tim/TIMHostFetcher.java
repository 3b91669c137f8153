package com.belvinex.tim;

import com.belvinex.tim.model.TIMConnectHost;

/**
 * Asked by TIMClient, off the main thread, where to connect; null when it can't be had now.
 */
public interface TIMHostFetcher {
    TIMConnectHost fetchHost();
}
