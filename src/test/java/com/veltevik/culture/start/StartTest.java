/*
 * Starts the app from SplashActivity or MainActivity_ on a fresh install against the test server
 * and follows what it opens by itself. The paths covered are an update dialog when the server
 * reports a newer version, the opening ad and its skip button, the privacy consent over the main
 * screen, and the daily popup ad. Most tests begin with Screens.fresh() and TestServer.api(), so
 * settings from earlier tests are gone and requests reach the server. The update tests share the
 * splash field that updateDialog sets. tearDown restores the server version because the static
 * TestServer.SERVER outlives each test. The main walk prints every screen's texts as it passes.
 */
package com.veltevik.culture.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.HomePicActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.SplashActivity;
import com.veltevik.culture.mvp.ui.activity.StartAdvActivity;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment;
import com.veltevik.culture.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import stubs.server.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, under Robolectric against the stand-in server: SplashActivity checks the
 * version, then follows the screens the app opens by itself to the main screen, printing each
 * screen and the texts it shows. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        TestServer.SERVER.setVersion("1", "0", "", "");
    }

    /** An optional update can be put off, and the start goes on to the opening ad. */
    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // With the forced flag "0", the left button puts the update off and the start continues.
        Dialog dialog = updateDialog("0");
        dialog.findViewById(R.id.tv_left).performClick();
        assertEquals(StartAdvActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    /** A forced update offers no way on: cancelling it closes the app. */
    @Test
    public void forcedUpdateCancelledClosesTheApp() {
        // With the forced flag "1", the same left button offers no way on.
        Dialog dialog = updateDialog("1");
        dialog.findViewById(R.id.tv_left).performClick();
        // The splash screen finishes and starts nothing, so the app ends instead of going to the
        // ad.
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Skip on the opening ad goes straight to the main screen. */
    @Test
    public void skipOnTheOpeningAdOpensTheMainScreen() {
        Screens.fresh();
        TestServer.api();
        Robolectric.buildActivity(SplashActivity.class).setup();
        StartAdvActivity ad = Screens.next(StartAdvActivity.class);
        TextView skip = ad.findViewById(R.id.text_jump);
        // Only the start of the label is fixed, so startsWith leaves the rest of it free.
        assertTrue(skip.getText().toString().startsWith("跳过"));
        skip.performClick();
        assertEquals(MainActivity_.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on an opening ad that has no landing page leaves the ad and its countdown as they are. */
    @Test
    public void tapOnAnOpeningAdWithoutALinkStaysOnTheAd() {
        Screens.fresh();
        TestServer.api();
        ServerState state = TestServer.state();
        // The seed JSON the server answers from; without "url" the opening ad has no landing page.
        JsonObject opening = state.seed().getAsJsonObject("ads").getAsJsonObject("opening");
        JsonElement url;
        // The server's state is guarded by its own monitor, as Pages.serverUser also locks it, so
        // the seed is only changed under that lock.
        synchronized (state) {
            url = opening.remove("url");
        }
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            StartAdvActivity ad = Screens.next(StartAdvActivity.class);
            ad.findViewById(R.id.image_main).performClick();
            // The ad screen stays open and no screen is started, so the tap was ignored.
            assertFalse(ad.isFinishing());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // The url goes back in finally, so later tests get the ad as seeded even when an
            // assertion fails.
            synchronized (state) {
                opening.add("url", url);
            }
        }
    }

    /** Disagreeing with the privacy consent ends the app. */
    @Test
    @SuppressWarnings("removal")
    public void privacyDisagreedEndsTheApp() {
        Screens.fresh();
        TestServer.api();
        Robolectric.buildActivity(MainActivity_.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.no_agree_view).performClick();
        ShadowLooper.idleMainLooper();
        // Disagreeing does not close the dialog; the same dialog now shows a follow-up prompt,
        // whose button ends the app.
        assertTrue(Screens.texts(privacy.getWindow().getDecorView()).contains("提示"));
        // System.exit would end the JVM that runs the tests. This SecurityManager records the
        // status in checkExit and throws, turning the exit into an exception. Its empty
        // checkPermission lets every other action through.
        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            privacy.findViewById(R.id.know_view).performClick();
        } catch (SecurityException expected) {
            // System.exit was called.
        } finally {
            // Restored in finally so no later code runs under the exit-trapping manager.
            System.setSecurityManager(before);
        }
        // exit[0] stays -1 unless exit was called, so 0 proves System.exit(0) was reached.
        assertEquals(0, exit[0]);
    }

    @Test
    public void startReachesTheMainScreenWithHomeAndMeTabs() {
        // A new install: no settings object left by an earlier test (privacy not yet agreed).
        Screens.fresh();
        TestServer.api();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        // At most four hops: each opens the intent the last screen started, and the loop stops
        // early once the main screen is reached. For example, splash, then the ad, then main takes
        // two hops.
        for (int hop = 0; hop < 4 && !(screen instanceof MainActivity_); hop++) {
            screen = Screens.open(Screens.next());
            show(screen);
        }
        assertEquals(MainActivity_.class, screen.getClass());
        // The Home tab is the one showing when the main screen first opens.
        assertTrue(visible(screen, HomeFragment.class));

        // The privacy consent over the main screen, then the daily popup ad it opens.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("== Dialog: " + String.join(" | ", Screens.texts(privacy.getWindow().getDecorView())));
        privacy.findViewById(R.id.agree_view).performClick();
        // Agreeing to privacy is what starts the popup ad screen.
        Intent popup = Screens.next();
        assertEquals(HomePicActivity.class.getName(), popup.getComponent().getClassName());
        show(Robolectric.buildActivity(HomePicActivity.class, popup).setup().get());
        // The push client id is obtained only after consent, and asynchronously, so it is polled
        // for.
        TestServer.await("push client id", () -> !SpUtils.getInstance().getStringValue("clientId").isEmpty());
        // A second main screen on the same day, idled for a second so delayed posts run, must
        // start no popup.
        Robolectric.buildActivity(MainActivity_.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the popup ad shows once a day", null,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        screen.findViewById(R.id.rb_my).performClick();
        ShadowLooper.idleMainLooper();
        // visible() skips the hidden Home fragment, so only the Me tab counts here.
        assertTrue(visible(screen, MyFragment.class));
        System.out.println("== Me tab: " + String.join(" | ", Screens.texts(screen.getWindow().getDecorView())));
    }

    private SplashActivity splash;

    /**
     * asManda is sent as the server's second version field, which the two update tests set to "0"
     * and "1".
     */
    private Dialog updateDialog(String asManda) {
        Screens.fresh();
        TestServer.api();
        TestServer.SERVER.setVersion("2", asManda, "修复了一些问题", "http://127.0.0.1/app.apk");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polled, because the version check answers asynchronously after the splash screen starts.
        TestServer.await("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        System.out.println("== Update dialog: " + String.join(" | ", texts));
        assertTrue(texts.contains("版本更新"));
        assertTrue(texts.contains("修复了一些问题"));
        return dialog;
    }

    /**
     * True only for an added fragment of the type that is visible; hidden tab fragments stay in
     * the manager and are skipped.
     */
    private static boolean visible(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private static void show(Activity activity) {
        // Idles first so the texts printed are those the screen shows after its posted work has
        // run.
        ShadowLooper.idleMainLooper();
        System.out.println("== Screen: " + activity.getClass().getSimpleName() + ": "
                + String.join(" | ", Screens.texts(activity.getWindow().getDecorView())));
    }
}
