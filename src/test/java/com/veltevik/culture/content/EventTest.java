/*
 * Exercises an event's detail screen and its sign-up form against the test server under
 * Robolectric. The first test reaches an event from the home screen by its title and checks that
 * each action on the detail page has its effect: the like icon switching drawable, a dial intent,
 * the map and code screens starting, a share being logged. It then signs up with a name and finds
 * the sign-up under review on the detail page and in the profile tab's event list. The second
 * reaches another event through the more list, submits the form empty, and expects a toast with
 * the form still open.
 */
package com.veltevik.culture.content;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveApplyActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveResultActivity;
import com.veltevik.culture.mvp.ui.activity.home.MapActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An event's page (like, call, map, share, pay code), signing up, and my sign-ups; a sign-up
 * with a required field empty.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Test
    public void signUpToAnEventFromItsPageAndSeeItInMySignUps() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Content.clickText(main, "蜀绣体验课（周末班）");
        ActiveDetailActivity detail = Screens.next(ActiveDetailActivity.class);
        // awaitExact compares the whole text, so a title that merely contains the expected one
        // would not pass.
        Content.awaitExact(detail, R.id.tv_active_title, "蜀绣体验课（周末班）");

        Screens.click(detail, R.id.ll_praise);
        ImageView praise = detail.findViewById(R.id.iv_active_praise);
        // The like is read from the drawable's source resource as Robolectric records it, polled
        // because the server answers asynchronously.
        TestServer.await("liked", () -> shadowOf(praise.getDrawable()).getCreatedFromResId() == R.mipmap.activity_praise_pre);
        Screens.click(detail, R.id.tv_active_phone);
        // getNextStartedActivity takes the next intent from the shadow's queue, so each
        // click-then-check pair below must stay in this order.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:028-86660001", dial.getDataString());
        Screens.click(detail, R.id.tv_active_store);
        assertEquals(MapActivity.class.getName(), Screens.next().getComponent().getClassName());
        Screens.click(detail, R.id.title_bar_right_text);
        // The share is checked through log entries under its tag whose message holds the event
        // title.
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").stream().anyMatch(l -> l.msg.contains("蜀绣体验课")));
        Screens.click(detail, R.id.tv_active_code);
        // Screens started from the detail page are checked only by class name; the detail screen
        // stays the one under test.
        assertEquals(CreateCodeAcitivity.class.getName(), Screens.next().getComponent().getClassName());

        Screens.click(detail, R.id.ll_active_status);
        ActiveApplyActivity apply = Screens.next(ActiveApplyActivity.class);
        // The form is expected to come prefilled with the logged-in phone number.
        assertTrue(Screens.shows(apply, Screens.PHONE));
        LinearLayout fields = apply.findViewById(R.id.ll_active_edit);
        ((EditText) fields.getChildAt(0).findViewById(R.id.tv_apply_name)).setText("张伟");
        Screens.click(apply, R.id.btn_apply_commit);
        Screens.next(ActiveResultActivity.class);
        // The status change is awaited on the detail screen behind the result screen, not on the
        // result screen itself.
        Screens.awaitText(detail, "报名审核中");

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_active);
        ActiveActivity mine = Screens.next(ActiveActivity.class);
        Screens.awaitText(mine, "蜀绣体验课（周末班）");
        assertTrue(Screens.shows(mine, "报名审核中"));
        // The sign-up line has a single space between name and phone, unlike the reservation
        // detail's line.
        assertTrue(Screens.shows(mine, "报名信息：张伟 " + Screens.PHONE));
    }

    @Test
    public void aSignUpWithARequiredFieldEmptyIsNotSent() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Screens.click(main, R.id.tv_more);
        PraiseActivity hot = Screens.next(PraiseActivity.class);
        Content.clickText(hot, "川菜烹饪公开课");
        ActiveDetailActivity detail = Screens.next(ActiveDetailActivity.class);
        Content.awaitExact(detail, R.id.tv_active_title, "川菜烹饪公开课");
        Screens.click(detail, R.id.ll_active_status);
        ActiveApplyActivity apply = Screens.next(ActiveApplyActivity.class);
        Screens.click(apply, R.id.btn_apply_commit);
        // With every field left empty, the toast expected is the one about the name.
        Content.awaitToast("姓名不能为空");
        assertFalse(apply.isFinishing());
    }
}
