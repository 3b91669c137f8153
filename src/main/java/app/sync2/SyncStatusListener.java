/*
 * Callbacks for sync start and numeric progress; SyncEventListener extends this type.
 */
package app.sync2;

public interface SyncStatusListener {
    void onSyncStarted();
    void onSyncProgress(long progress);
}
