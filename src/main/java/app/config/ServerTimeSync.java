/*
 * Keeps a clock corrected to server time. setServerTime records the offset between server time and
 * elapsedRealtime, and now adds that offset back, so the result advances with the monotonic clock
 * even if the device's wall clock changes. Before the first sync, now falls back to
 * System.currentTimeMillis. startPeriodicSync requests the server time at once and then every
 * minute.
 */
package app.config;

import android.os.Handler;
import android.os.SystemClock;

import com.belvinex.jiaoyou.net.ServerTimeSynRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

public class ServerTimeSync {

    public static ServerTimeSync instance;

    public long offset;
    public boolean synced = false;

    /**
     * 获取按服务器时间校正后的当前时间
     */
    public synchronized long now() {
        if (!synced) return System.currentTimeMillis();
        return offset + SystemClock.elapsedRealtime();
    }

    public final synchronized long setServerTime(long serverTime) {
        // For example, server time 1,000,000 with elapsed 400 gives offset 999,600; ten seconds
        // later elapsed is 10,400 and now returns 1,010,000.
        offset = serverTime - SystemClock.elapsedRealtime();
        synced = true;
        return serverTime;
    }

    /**
     * 获取ServerTimeSync对象实例的单例实例
     *
     * @return ServerTimeSync类的实例
     */
    public static synchronized ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    /**
     * 开始定期同步
     */
    public void startPeriodicSync() {
        try {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one. The task re-posts itself each time it runs.
            Handler handler = new Handler();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    new TimeSyncRequest().request();
                    handler.postDelayed(this, 60 * 1000);
                }
            };
            handler.postDelayed(task, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class TimeSyncRequest extends ServerTimeSynRequest {

        @Override
        public void onPostExecute(Long serverTime) {
            // A null or non-positive time is ignored and the previous offset is kept.
            if (serverTime != null && serverTime > 0) {
                setServerTime(serverTime);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
        }
    }
}
