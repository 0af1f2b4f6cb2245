package com.zenletix.testing;

import android.os.Looper;

import com.zalterix.http.HttpUtil;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The server stand-in for tests: one per test JVM, on a free port of this machine, with the
 * app's server setting pointed at it.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        System.setProperty(HttpUtil.SERVER_SETTING, server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper until the condition holds (requests answer on a background thread).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
