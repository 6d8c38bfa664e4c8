/*
 * Each test logs in through Pages.login, waits for the Home title button to show the new-messages
 * icon, and opens the message centre from it. The first test opens a row with a remind dot, whose
 * detail shows and whose dot clears once the read is recorded. It also checks that a link row
 * loads its URL in an in-app page and that the hot-message entry lists hot messages. The second
 * test selects all of M2's rows in edit mode, confirms the delete, and expects the plain Home icon
 * after the main screen resumes. The third expects a toast and an unchanged list when delete is
 * pressed with nothing selected.
 */
package com.veltevik.culture.message;

import android.view.View;
import android.widget.ImageView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.user.HotMsgCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageDetailActivity;
import com.veltevik.culture.widget.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The message centre from the Home tab's message button: its list, a text message's detail,
 * a link message's page, the hot messages, deleting in edit mode, and the Home badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void messageCentreListsReadsAndOpensMessages() {
        MainActivity_ main = Pages.login(Pages.M1, Pages.M1_PASSWORD).get();
        ImageView badge = main.findViewById(R.id.title_right_btn);
        // Polled, because the icon changes only after the unread state comes back from the server.
        TestServer.await("new-message badge", () -> Pages.imageOf(badge) == R.mipmap.home_ic_ims_new);
        Pages.click(badge);
        MessageCenterActivity centre = Screens.next(MessageCenterActivity.class);

        View expiring = Pages.row(centre, "您的积分即将到期");
        assertEquals(View.VISIBLE, expiring.findViewById(R.id.ic_remind).getVisibility());
        Screens.awaitText(centre, "金沙博物馆夜游开放");
        Pages.click(expiring);
        MessageDetailActivity detail = Screens.next(MessageDetailActivity.class);
        Screens.awaitText(detail, "请尽快在合作商家使用");
        // Pages.row searches again on every poll, so the lookup sees the row as rebound after the
        // read is recorded, not a stale view.
        TestServer.await("read mark", () ->
                Pages.row(centre, "您的积分即将到期").findViewById(R.id.ic_remind).getVisibility() == View.GONE);

        Pages.click(Pages.row(centre, "冬季文化节活动上线"));
        AndroidWebViewActivity page = Screens.next(AndroidWebViewActivity.class);
        assertEquals("http://app.example/wenchuang/festival.html",
                Pages.web(page).getLastLoadedUrl());

        Screens.click(centre, R.id.rl_act);
        HotMsgCenterActivity hot = Screens.next(HotMsgCenterActivity.class);
        Pages.row(hot, "书店阅读季");
    }

    @Test
    public void deletingEveryMessageClearsTheHomeBadge() {
        // The centre loads its first page twice as it opens (on resume, and from the refresh that
        // starts); with requests answered at once both loads are in before the user edits.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The reset sits in finally so the immediate IO scheduler never leaks into later tests,
        // even when an assertion fails.
        try {
            deleteEveryMessage();
        } finally {
            RxJavaHooks.reset();
        }
    }

    private void deleteEveryMessage() {
        ActivityController<MainActivity_> main = Pages.login(Pages.M2, Pages.M2_PASSWORD);
        ImageView badge = main.get().findViewById(R.id.title_right_btn);
        TestServer.await("new-message badge", () -> Pages.imageOf(badge) == R.mipmap.home_ic_ims_new);
        Pages.click(badge);
        MessageCenterActivity centre = Screens.next(MessageCenterActivity.class);
        // Waiting for a row makes sure the list has loaded before edit mode starts.
        Pages.row(centre, "冬季文化节活动上线");

        Screens.click(centre, R.id.title_bar_right_text);
        Screens.click(centre, R.id.ll_select_all);
        // Select-all must count both rows M2's seed gives; the delete prompt below repeats that
        // count.
        Screens.awaitText(centre, "已选择2项");
        Screens.click(centre, R.id.ll_delete);
        // ConfirmDialog.dialog is a static field read for the dialog that delete just opened.
        assertTrue(Screens.texts(ConfirmDialog.dialog.getWindow().getDecorView()).contains("已选择的2条消息将被删除"));
        ConfirmDialog.dialog.findViewById(R.id.tv_right).performClick();
        // The rows go only after the server's delete answer reloads the list.
        TestServer.await("empty list", () -> !Screens.shows(centre, "冬季文化节活动上线"));

        centre.finish();
        // Pausing and resuming the main screen makes it fetch the unread state again, as when the
        // user comes back to it.
        main.pause().resume();
        TestServer.await("plain badge", () -> Pages.imageOf(badge) == R.mipmap.home_ic_ims);
    }

    @Test
    public void deletingWithNoneSelectedAsksForAChoice() {
        MainActivity_ main = Pages.login(Pages.M1, Pages.M1_PASSWORD).get();
        Screens.click(main, R.id.title_right_btn);
        MessageCenterActivity centre = Screens.next(MessageCenterActivity.class);
        Pages.row(centre, "您的积分即将到期");
        Screens.click(centre, R.id.title_bar_right_text);
        Screens.click(centre, R.id.ll_delete);
        // With nothing ticked, delete only shows a toast, and the next line proves the row is
        // still listed.
        assertEquals("请选择要删除的消息", ShadowToast.getTextOfLatestToast());
        Pages.row(centre, "您的积分即将到期");
    }
}
