/*
 * Relays upload callbacks for PutObjectRequest tasks to every registered EventListener. Because it
 * implements that same interface, it can stand in wherever one listener is expected. The static
 * instance and listener list are created together, and only inside getInstance. Until then the
 * list is null, and add, remove and every dispatch do nothing. The list is a CopyOnWriteArrayList,
 * so each dispatch loops over a snapshot in registration order, and a listener may remove itself
 * during a callback.
 */
package event.dispatch;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class EventDispatcher implements EventListener {

    public static EventDispatcher instance;
    public static List<EventListener> listeners;

    /**
     * 获取单例
     */
    public static synchronized EventDispatcher getInstance() {

        if (instance == null) {
            instance = new EventDispatcher();
            listeners = new CopyOnWriteArrayList<>();
        }

        return instance;
    }

    /**
     * 添加事件监听
     */
    public void addListener(EventListener listener) {
        // The contains check makes registering the same listener again (by equals) a no-op, so it
        // is notified once per event.
        if (listeners != null
                && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除事件监听
     */
    public void removeListener(EventListener listener) {
        // Removing a listener that is not in the list changes nothing.
        if (listeners != null
                && listeners.size() > 0) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onEvent(PutObjectRequest task,
                        PutObjectResult result) {

        if (listeners != null
                && listeners.size() > 0) {

            for (EventListener listener : listeners) {
                listener.onEvent(task, result);
            }
        }
    }

    @Override
    public void onStatusChange(PutObjectRequest task,
                               ClientException status,
                               ServiceException viaType) {

        if (listeners != null
                && listeners.size() > 0) {

            for (EventListener listener : listeners) {
                listener.onStatusChange(task, status, viaType);
            }
        }
    }

    @Override
    public void onProgress(PutObjectRequest task,
                           long current,
                           long total) {

        if (listeners != null
                && listeners.size() > 0) {

            for (EventListener listener : listeners) {
                listener.onProgress(task, current, total);
            }
        }
    }
}
