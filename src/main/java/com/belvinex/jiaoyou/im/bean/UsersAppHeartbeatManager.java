package com.belvinex.jiaoyou.im.bean;

import android.os.Handler;
import android.os.Looper;

import com.belvinex.jiaoyou.net.SendAppHeartbeatRequest;

import app.config.UserSession;

/**
 * Reports the app state (foreground or not) to the server once a minute while a user is logged in.
 * init may be called again (MainActivity runs it on each create); the timer is started once.
 */
public class UsersAppHeartbeatManager {

    public static final long INTERVAL_MS = 60 * 1000L;

    public static UsersAppHeartbeatManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean started;

    public final Runnable beat = new Runnable() {
        @Override
        public void run() {
            try {
                if (UserSession.getInstance().isLoggedIn()) {
                    new SendAppHeartbeatRequest().request();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public static synchronized UsersAppHeartbeatManager getInstance() {
        if (instance == null) {
            instance = new UsersAppHeartbeatManager();
        }
        return instance;
    }

    public void init() {
        if (started) {
            return;
        }
        started = true;
        handler.post(beat);
    }
}
