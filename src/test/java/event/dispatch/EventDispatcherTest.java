/*
 * Checks how EventDispatcher passes upload callbacks to its listeners. Two Recorders write every
 * callback to one shared log tagged with their names, so the order across listeners shows in a
 * single list. The test adds one listener twice and expects one entry per event for it, listeners
 * called in the order first added, and a removed listener no longer called.
 */
package event.dispatch;

import static org.junit.Assert.assertEquals;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventDispatcherTest {

    /**
     * Each callback becomes one log line: name:current/total, name:done:key or name:failed.
     */
    static class Recorder implements EventListener {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void onEvent(PutObjectRequest task, PutObjectResult result) {
            log.add(name + ":done:" + task.getObjectKey());
        }

        @Override
        public void onProgress(PutObjectRequest task, long current, long total) {
            log.add(name + ":" + current + "/" + total);
        }

        @Override
        public void onStatusChange(PutObjectRequest task, ClientException status, ServiceException viaType) {
            log.add(name + ":failed");
        }
    }

    @Test
    public void eventsFanOutOnceToEachListenerInOrderUntilRemoved() {
        List<String> log = new ArrayList<>();
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        Recorder first = new Recorder("a", log);
        Recorder second = new Recorder("b", log);
        dispatcher.addListener(first);
        dispatcher.addListener(second);
        // Adding first a second time must not make it hear events twice; the expected log has one
        // a entry per event.
        dispatcher.addListener(first);
        PutObjectRequest task = new PutObjectRequest("bucket", "img/1.jpg", "/tmp/1.jpg");

        dispatcher.onProgress(task, 5, 10);
        dispatcher.onEvent(task, new PutObjectResult());
        dispatcher.removeListener(first);
        // Only b is left after the removal, so the failure is logged once.
        dispatcher.onStatusChange(task, new ClientException("offline"), null);
        // Both listeners are removed before the log is checked, leaving the dispatcher with none
        // of this test's listeners.
        dispatcher.removeListener(second);

        assertEquals(List.of("a:5/10", "b:5/10", "a:done:img/1.jpg", "b:done:img/1.jpg", "b:failed"), log);
    }
}
