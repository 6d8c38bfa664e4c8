package com.veltevik.culture.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.HomePicActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.SplashActivity;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (J1), under Robolectric against the stand-in server: SplashActivity checks the
 * version, then follows the screens the app opens by itself to the main screen, printing each
 * screen and the texts it shows. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        TestServer.SERVER.setVersion("1", "0", "", "");
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        TestServer.api();
        TestServer.SERVER.setVersion("2", "0", "修复了一些问题", "http://127.0.0.1/app.apk");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        System.out.println("== Update dialog: " + String.join(" | ", texts));
        assertTrue(dialog.isShowing());
        assertTrue(texts.contains("版本更新"));
        assertTrue(texts.contains("修复了一些问题"));
    }

    @Test
    public void startReachesTheMainScreenWithHomeAndMeTabs() {
        // A new install: no settings object left by an earlier test (privacy not yet agreed).
        Screens.fresh();
        TestServer.api();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        for (int hop = 0; hop < 4 && !(screen instanceof MainActivity_); hop++) {
            Intent next = nextStarted();
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            show(screen);
        }
        assertEquals(MainActivity_.class, screen.getClass());
        assertTrue(visible(screen, HomeFragment.class));

        // The privacy consent over the main screen, then the daily popup ad it opens.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("== Dialog: " + String.join(" | ", texts(privacy.getWindow().getDecorView())));
        privacy.findViewById(R.id.agree_view).performClick();
        Intent popup = nextStarted();
        assertEquals(HomePicActivity.class.getName(), popup.getComponent().getClassName());
        show(Robolectric.buildActivity(HomePicActivity.class, popup).setup().get());

        screen.findViewById(R.id.rb_my).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(visible(screen, MyFragment.class));
        System.out.println("== Me tab: " + String.join(" | ", texts(screen.getWindow().getDecorView())));
    }

    /**
     * Runs the app's clocks until it starts its next screen.
     */
    private static Intent nextStarted() {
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

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean visible(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private static void show(Activity activity) {
        ShadowLooper.idleMainLooper();
        System.out.println("== Screen: " + activity.getClass().getSimpleName() + ": "
                + String.join(" | ", texts(activity.getWindow().getDecorView())));
    }

    private static List<String> texts(View root) {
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
