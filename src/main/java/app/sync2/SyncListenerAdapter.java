package app.sync2;

import app.annotation.SyncApi;

import app.syncdata.SyncChangeItem;

/**
 * Every callback here is an empty no-op, so subclasses override only the events they need.
 */
@SyncApi
public abstract class SyncListenerAdapter implements SyncEventListener {

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncChanges(SyncChangeItem[] syncChangeList) {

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
