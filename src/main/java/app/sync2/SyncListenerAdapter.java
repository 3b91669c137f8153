/*
 * Abstract base that gives the SyncEventListener callbacks empty bodies, so a subclass overrides
 * only the events it needs and silently ignores the others.
 */
package app.sync2;

import io.objectbox.annotation.apihint.Experimental;

import io.objectbox.sync.SyncChange;

@Experimental
public abstract class SyncListenerAdapter implements SyncEventListener {

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncChanges(SyncChange[] syncChangeList) {

    }

    @Override
    public void onSyncProgress(long indexId) {

    }

    @Override
    public void onServerTime(long serverTime) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }
}
