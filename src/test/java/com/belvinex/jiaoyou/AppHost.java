package com.belvinex.jiaoyou;

import static org.junit.Assert.fail;

import com.belvinex.tim.server.TimServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stubs.api.ApiServer;

/** The stand-in servers for the app under Robolectric, and a wait that keeps the main looper turning. */
public final class AppHost {
    private static ApiServer api;

    public static synchronized ApiServer start() throws IOException {
        if (api == null) {
            api = ApiServer.start(0);
            TimServer tim = TimServer.start(0, api::checkToken);
            api.setImHost("127.0.0.1", tim.getPort());
        }
        System.setProperty("app.server", api.baseUrl());
        return api;
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the condition holds (10 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
