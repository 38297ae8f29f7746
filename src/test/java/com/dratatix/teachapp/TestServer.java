package com.dratatix.teachapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.SchoolServer;

/** The one shared test helper: starts the backend stand-in once, points the app at it, waits for answers. */
public final class TestServer {
    private TestServer() {
    }

    public static SchoolServer start() {
        try {
            SchoolServer server = SchoolServer.start();
            System.setProperty("teachapp.server", server.url());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (retrofit answers arrive there), for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no answer within 10 s");
    }
}
