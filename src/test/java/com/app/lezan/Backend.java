package com.app.lezan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.lezan.app.App;
import com.baidu.location.BDLocation;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.main.MainActivity;
import com.app.lezan.ui.login.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Runs the stub backend where the base_url setting points, reseeded for each test. */
public final class Backend {

    private static final String RUNNING = "stub.server.stop";

    /**
     * Starts a freshly seeded server, logged out (the app's preferences outlive a test). The one before, maybe from a test with another Robolectric
     * configuration (another class loader), is stopped through the system properties.
     */
    public static StubServer start() throws Exception {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof Runnable) ((Runnable) running).run();
        StubServer server = new StubServer(StubServer.readSeed())
                .start(Uri.parse(App.getContext().getString(R.string.base_url)).getPort());
        System.getProperties().put(RUNNING, (Runnable) server::stop);
        UserManager.getInstance().clear();
        return server;
    }

    /** Logs in as the seeded user through a new login screen. */
    public static void login() {
        login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000001", "abc123");
    }

    /** Logs in on the login screen with the phone and password; it closes on success. */
    public static void login(LoginActivity screen, String phone, String password) {
        fill(screen, R.id.et_phone, phone);
        fill(screen, R.id.et_password, password);
        screen.findViewById(R.id.btn_login).performClick();
        await(screen::isFinishing);
    }

    /** Types the text into the screen's field. */
    public static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Starts the app (MainActivity) and taps a tab; returns the tab's fragment once it is added. */
    public static <T extends Fragment> T openTab(int navId, Class<T> type) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(navId).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** A fix in 中国/广东省 for the city, with the area code given (or none). */
    public static BDLocation location(String city, String adCode) {
        BDLocation location = new BDLocation();
        location.setCountry("中国");
        location.setProvince("广东省");
        location.setCity(city);
        location.setDistrict("");
        location.setAdCode(adCode);
        return location;
    }

    /** Runs the main looper, 20 ms of its clock a step, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
