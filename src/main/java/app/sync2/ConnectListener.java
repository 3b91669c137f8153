/*
 * One-method callback type for a connection event; SyncEventListener extends it.
 */
package app.sync2;

public interface ConnectListener {
    void onConnected();
}
