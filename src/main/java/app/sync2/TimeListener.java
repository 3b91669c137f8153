/*
 * Callback carrying a server time value as a long; SyncEventListener extends it.
 */
package app.sync2;

public interface TimeListener {
    void onServerTime(long serverTime);
}
