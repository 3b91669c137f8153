package event.dispatch;

import app.proxy.TaskStatus;
import app.proxy.ViaType;

import upload.UploadResult;
import upload.UploadTask;

/**
 * Callbacks for an upload task: its result, progress as current of total, and status changes.
 */
public interface EventListener {

    void onEvent(UploadTask task,
                 UploadResult result);

    void onProgress(UploadTask task,
                    long current,
                    long total);

    void onStatusChange(UploadTask task,
                        TaskStatus status,
                        ViaType viaType);
}
