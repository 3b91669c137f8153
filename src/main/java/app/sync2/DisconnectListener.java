/*
 * One-method callback type for a disconnection event; SyncEventListener extends it.
 */
package app.sync2;

public interface DisconnectListener {
    void onDisconnected();
}
