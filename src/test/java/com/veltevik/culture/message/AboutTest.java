/*
 * Drives the About screen from the Me tab against the test server. It first lets the version
 * request made on opening settle with no update. It then sets a newer version on the server, so
 * tapping the version row shows an update dialog with the notes and marks the update icon. The
 * dialog's confirm button starts a view intent for the download URL. tearDown puts the static
 * TestServer.SERVER back to version "1", "0" with empty notes and URL, since later tests use the
 * same server.
 */
package com.veltevik.culture.message;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.PlatDescActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About from the Me tab: the version, the update check, the platform description and
 * customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @After
    public void tearDown() {
        TestServer.SERVER.setVersion("1", "0", "", "");
    }

    @Test
    public void aboutChecksTheVersionDescribesThePlatformAndOffersService() throws InterruptedException {
        MainActivity_ main = Screens.start();
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_about);
        AbutUsActivity about = Screens.next(AbutUsActivity.class);
        Screens.awaitText(about, "1.0");
        // The screen asks for the version as it opens; its answer (no newer one) lands first.
        TestServer.SERVER.awaitQuiet(500, 5000);
        // Runs what the answer posted to the main thread before the icon's visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, about.findViewById(R.id.iv_show_update).getVisibility());

        // From here the server reports a newer version, so the next check finds an update.
        TestServer.SERVER.setVersion("2", "0", "修复了一些问题", "http://127.0.0.1/app.apk");
        Screens.click(about, R.id.rl_version);
        // Polled, because the dialog appears only after the server's answer comes back.
        TestServer.await("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("修复了一些问题"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_show_update).getVisibility());
        dialog.findViewById(R.id.tv_right).performClick();
        // Takes the intent the confirm button started; the download goes to a browser-style view
        // of the URL rather than to an in-app screen.
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());

        Screens.click(about, R.id.tv_platform_desc);
        Screens.next(PlatDescActivity.class);
        Screens.click(about, R.id.rl_customer);
        // Customer service gives only a toast here, so no screen is expected.
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
