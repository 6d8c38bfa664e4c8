package com.veltevik.culture;

import android.os.Looper;

import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.RetrofitManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;
import stubs.server.ServerState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in server, started once in-process on a free port, with the app's setting
 * pointing at it; and a wait that runs the main looper until a condition holds.
 */
public final class TestServer {

    public static final ApiServer SERVER;

    static {
        try {
            SERVER = ApiServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(RetrofitManager.SERVER_PROPERTY, SERVER.url());
    }

    private TestServer() {
    }

    /**
     * The app's ApiService from its own component, talking to this server.
     */
    public static ApiService api() {
        return ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().getApiService();
    }

    /**
     * The server's in-memory state (seed and users); callers lock it while they read or change it.
     */
    public static ServerState state() {
        try {
            Field state = ApiServer.class.getDeclaredField("state");
            state.setAccessible(true);
            return (ServerState) state.get(SERVER);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
