package com.belvinex.tim;

/**
 * Asked by TIMClient, off the main thread, for the token that binds its account; null when none.
 */
public interface TIMTokenFetcher {
    String fetchToken();
}
