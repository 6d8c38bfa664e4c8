package com.veltevik.culture.wallet;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.service.socket.CoreService;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.server.SocketServer;

/**
 * Test helpers of the wallet area: the socket stand-in started beside the API stand-in, on its
 * state, with the app's setting pointing at it; the seed's wallet users; a wait for a toast.
 */
final class Wallets {

    /** Seed "wallet" users (password abc12345), one per job so that tests do not share state. */
    static final String RICH = "13600001201";
    static final String NO_PAY_PASSWORD = "13600001202";
    static final String CHANGE_PAY_PASSWORD = "13600001203";
    static final String RESET_PAY_PASSWORD = "13600001204";
    static final String PAY_CODE = "13600001205";
    static final String AT_LIMIT = "13600001206";
    static final String PAY_CODE_SHORT = "13600001207";
    static final String PASSWORD = "abc12345";
    static final String PAY_PASSWORD = "112233";

    static final SocketServer SOCKET;

    static {
        try {
            SOCKET = SocketServer.start(0, TestServer.SERVER);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(CoreService.SOCKET_PROPERTY, "127.0.0.1:" + SOCKET.port());
    }

    private Wallets() {
    }

    /** Logs in as a wallet user, with the socket stand-in running. */
    static MainActivity_ login(String phone) {
        return Screens.login(phone, PASSWORD);
    }

    /** Logs in as a wallet user and opens the Me tab. */
    static MainActivity_ me(String phone) {
        MainActivity_ main = login(phone);
        Screens.click(main, R.id.rb_my);
        return main;
    }

    /** Waits for a toast with this text. */
    static void awaitToast(String text) {
        TestServer.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
