package com.veltevik.culture;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.SplashActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.Prompt;
import com.veltevik.culture.util.SpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's own screens under Robolectric as a user does, from the start, against the
 * stand-in server of {@link TestServer}.
 */
public final class Screens {

    /** The seed user of the stand-in. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";

    private Screens() {
    }

    /**
     * Forgets what an earlier test left in the app's singletons: the settings object (bound to
     * that test's application), ButterKnife's click guard and the loading dialog. Answers still on their way to that test's
     * screens are let in first, while its settings object is still the one they write to.
     */
    public static void fresh() {
        try {
            TestServer.SERVER.awaitQuiet(500, 5000);
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
        try {
            Field instance = SpUtils.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ButterKnife takes clicks again once its main-thread runnable runs; an ended test's
            // queue is dropped with that runnable in it.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Prompt.getInstance().closeLoading();
    }

    /**
     * From SplashActivity to the main screen through the screens the app opens by itself, with a
     * location permission granted; agrees to the privacy consent and leaves the popup ad aside.
     */
    public static MainActivity_ start() {
        fresh();
        TestServer.api();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        for (int hop = 0; hop < 4 && !(screen instanceof MainActivity_); hop++) {
            screen = open(next());
        }
        assertEquals(MainActivity_.class, screen.getClass());
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.agree_view) != null) {
            privacy.findViewById(R.id.agree_view).performClick();
            // Agreeing asks for the daily popup ad, which the app opens once its answer is in.
            TestServer.await("the daily popup ad", () ->
                    !SpUtils.getInstance().getStringValue(MainActivity_.CURRENT_DATE_ACT).isEmpty());
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The daily popup ad: not opened here.
        }
        return (MainActivity_) screen;
    }

    /**
     * The start, then log in from the Me tab through LoginActivity; returns the main screen that
     * the login opens.
     */
    public static MainActivity_ login(String phone, String password) {
        MainActivity_ main = start();
        click(main, R.id.rb_my);
        click(main, R.id.ll_user_info);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        return next(MainActivity_.class);
    }

    /** Runs the app's clocks until it starts its next screen, and gives that screen's intent. */
    public static Intent next() {
        List<Intent> started = new ArrayList<>();
        TestServer.await("next screen", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                started.add(intent);
            }
            return !started.isEmpty();
        });
        return started.get(0);
    }

    /** The next screen started, which must be of this type, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Creates and shows the screen of an intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view to click", view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows this text. */
    public static void awaitText(Activity activity, String text) {
        TestServer.await("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> shows(activity, text));
    }

    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts a view shows, visible ones only, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
