/*
 * Opens in-app pages and calls their window.app bridge methods directly. The app's answers are
 * read from the web view's last loaded URL, since the app calls back into the page by loading
 * javascript: URLs. In the points test, the page asks for points, then startPay opens the order
 * screen for a result with request code 10011. Backing out and confirming hands the page
 * payCallback(-1). In the log-in test, a page opened logged out has an empty sid and asks the
 * bridge to log in. After the login screen finishes and its result is fed back, the page must
 * reload the same URL and give out AppUtils.getSid().
 */
package com.veltevik.culture.message;

import android.app.Activity;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.PlatDescActivity;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.widget.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-app pages and their script bridge (window.app): pay, and log-in from a page
 * opened logged out, with the page reloaded on return.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void pointsPageHandsItsOrderToPayAndGetsTheResult() {
        MainActivity_ main = Pages.login(Pages.M1, Pages.M1_PASSWORD).get();
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_score);
        AndroidWebViewActivity page = Screens.next(AndroidWebViewActivity.class);
        // The points entry of the Me tab opens this page.
        assertEquals("http://app.example/wenchuang/Uncertified.html", Pages.web(page).getLastLoadedUrl());
        Pages.bridge(page).gainIntegral();
        // Polled, because the points come from the server before the callback is loaded into the
        // page.
        TestServer.await("points handed to the page",
                () -> "javascript:gainIntegralCallback(30)".equals(Pages.web(page).getLastLoadedUrl()));

        Pages.bridge(page).startPay("{\"orderid\":\"M2026121701\",\"info\":\"文创礼盒 x1\",\"expire_time\":1797000000,"
                + "\"amount\":88.0,\"wc_points\":8,\"pricetotal\":80.0}");
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10011, pay.requestCode);
        CommonSureOrderActivity order = Screens.next(CommonSureOrderActivity.class);
        Screens.awaitText(order, "订单号:M2026121701");
        // Back on the order screen opens ConfirmDialog, and its right button is what finishes the
        // screen.
        order.onBackPressed();
        ConfirmDialog.dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(order.isFinishing());
        // Robolectric does not deliver results by itself; receiveResult gives the page the order
        // screen's result code and intent, as onActivityResult would.
        shadowOf(page).receiveResult(pay.intent, shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        assertEquals("javascript:mhx.payCallback(-1)", Pages.web(page).getLastLoadedUrl());
    }

    @Test
    public void pageOpenedLoggedOutLogsInAndReloads() {
        MainActivity_ main = Screens.start();
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_about);
        Screens.click(Screens.next(AbutUsActivity.class), R.id.tv_platform_desc);
        Screens.click(Screens.next(PlatDescActivity.class), R.id.tv_bottom);
        AndroidWebViewActivity page = Screens.next(AndroidWebViewActivity.class);
        // Kept so the reload after log-in can be compared with it.
        String url = Pages.web(page).getLastLoadedUrl();
        assertEquals("", Pages.bridge(page).getSid());

        Pages.bridge(page).appReady();
        // The page is told the app is ready by a javascript:document.dispatchEvent call, which
        // only then shows up as the last URL.
        TestServer.await("appReady event", () -> Pages.web(page).getLastLoadedUrl().startsWith("javascript:document.dispatchEvent"));
        Pages.bridge(page).login();
        ShadowActivity.IntentForResult forLogin = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(100, forLogin.requestCode);
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_phone, Pages.M1);
        Screens.type(login, R.id.et_pwd, Pages.M1_PASSWORD);
        Screens.click(login, R.id.btn_login);
        // The login screen finishes only after the server accepts the log-in.
        TestServer.await("login result", login::isFinishing);
        shadowOf(page).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The page reloads its own URL with the new session rather than going elsewhere.
        assertEquals(url, Pages.web(page).getLastLoadedUrl());
        assertFalse(Pages.bridge(page).getSid().isEmpty());
        assertEquals(AppUtils.getSid(), Pages.bridge(page).getSid());
    }
}
