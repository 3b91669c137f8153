/*
 * Callback contract for one upload request: onEvent delivers the PutObjectResult, onProgress
 * reports current against total, and onStatusChange carries the ClientException and
 * ServiceException.
 */
package event.dispatch;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface EventListener {

    void onEvent(PutObjectRequest task,
                 PutObjectResult result);

    void onProgress(PutObjectRequest task,
                    long current,
                    long total);

    void onStatusChange(PutObjectRequest task,
                        ClientException status,
                        ServiceException viaType);
}
