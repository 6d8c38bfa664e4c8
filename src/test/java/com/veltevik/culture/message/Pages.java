package com.veltevik.culture.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.AndroidWebViewForJs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.ServerState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the message, about, invite and web-page tests: the stand-in's message users, a log-in
 * that keeps the main screen's lifecycle at hand, and the rows of a screen's list.
 */
final class Pages {

    /** Users of the stand-in's seed "messageCenter": M1 has hot messages, M2 only the common ones. */
    static final String M1 = "13600000131";
    static final String M1_PASSWORD = "msg13131";
    static final String M2 = "13600000132";
    static final String M2_PASSWORD = "msg13132";

    private Pages() {
    }

    /**
     * As {@link Screens#login}, but gives the main screen's controller, so that a test can take it
     * through pause and resume as when the user comes back to it.
     */
    static ActivityController<MainActivity_> login(String phone, String password) {
        MainActivity_ start = Screens.start();
        Screens.click(start, R.id.rb_my);
        Screens.click(start, R.id.ll_user_info);
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_phone, phone);
        Screens.type(login, R.id.et_pwd, password);
        Screens.click(login, R.id.btn_login);
        Intent intent = Screens.next();
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Waits until the list of the screen (its first RecyclerView) shows a row with this text, and gives the row. */
    static View row(Activity activity, String text) {
        View[] found = new View[1];
        TestServer.await("row \"" + text + "\"", () -> {
            found[0] = null;
            RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
            for (int i = 0; list != null && i < list.getChildCount() && found[0] == null; i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void click(View view) {
        assertTrue("no view to click", view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The resource the image view was last given. */
    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The web view of an in-app page's screen. */
    static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.android_webview));
    }

    /** The object the page's script reaches as window.app. */
    static AndroidWebViewForJs bridge(Activity page) {
        return (AndroidWebViewForJs) web(page).getJavascriptInterface("app");
    }

    /** The stand-in's account of a telephone, as its state holds it now. */
    static ServerState.User serverUser(String telephone) {
        ServerState s = TestServer.state();
        synchronized (s) {
            return s.user(telephone);
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
