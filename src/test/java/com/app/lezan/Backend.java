package com.app.lezan;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.app.lezan.app.App;
import com.app.lezan.ui.login.presenter.PhoneLoginPresenter;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Runs the stub backend where the base_url setting points, reseeded for each test. */
public final class Backend {

    private static StubServer server;

    public static StubServer start() throws Exception {
        JsonObject seed = StubServer.readSeed();
        if (server == null) {
            server = new StubServer(seed).start(Uri.parse(App.getContext().getString(R.string.base_url)).getPort());
        } else {
            server.state.keySet().clear();
            for (Map.Entry<String, com.google.gson.JsonElement> e : seed.entrySet()) server.state.add(e.getKey(), e.getValue());
        }
        return server;
    }

    /** Logs in as the seeded user through the login presenter. */
    public static void login() {
        AtomicBoolean done = new AtomicBoolean();
        PhoneLoginPresenter presenter = new PhoneLoginPresenter();
        presenter.attachView(data -> done.set(true));
        presenter.loginWithPassword("13800000001", "abc123", "uuid");
        await(done::get);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
