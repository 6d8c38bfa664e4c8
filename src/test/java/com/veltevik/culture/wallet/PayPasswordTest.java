/*
 * Drives the pay password screens of the safe centre through Robolectric against the shared test
 * server, each test logging in its own seeded wallet user so that one test's password changes do
 * not reach another. safeCenter opens the screen from the Me tab's settings item and hands back
 * its controller, typePassword fills a GridPasswordView and drains the main looper so the screen's
 * reaction runs, and Screens.next picks up each screen the previous step started. The flows cover
 * setting a password and switching password-free payment, verifying then changing, a wrong
 * password and a mismatched pair, and a reset by SMS code.
 */
package com.veltevik.culture.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ResetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay password from the Me tab's safe centre: set, the password-free switch, verify and
 * change, reset by SMS; a wrong pay password and two new ones that differ.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /** The safe centre, kept with its controller so that it can be resumed like a screen returned to. */
    private static ActivityController<SafeCenterActivity> safeCenter(String phone) {
        // Wallets.me logs in and switches to the Me tab, whose settings item starts the safe
        // centre.
        MainActivity_ main = Wallets.me(phone);
        Screens.click(main, R.id.item_my_setting);
        // The activity is built from the started intent rather than taken from Screens.next, so
        // the controller stays at hand for the pause and resume in the first test.
        Intent intent = Screens.next();
        assertEquals(SafeCenterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SafeCenterActivity> controller = Robolectric.buildActivity(SafeCenterActivity.class, intent).setup();
        // Lets work the screen posts while starting run before any test reads its views.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Filling the grid stands in for typing the digits; idling the main looper afterwards lets
     * what the screen does in response run before the next step.
     */
    private static void typePassword(Activity screen, int id, String password) {
        ((GridPasswordView) screen.findViewById(id)).setPassword(password);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setThePayPasswordThenSwitchPasswordFreeOnAndOff() {
        ActivityController<SafeCenterActivity> controller = safeCenter(Wallets.NO_PAY_PASSWORD);
        SafeCenterActivity safe = controller.get();
        SwitchCompat free = safe.findViewById(R.id.st_pay);
        // A user with no pay password sees the password-free switch, but it stays disabled until a
        // password exists.
        TestServer.await("no pay password", () -> free.getVisibility() == View.VISIBLE && !free.isEnabled());
        Screens.click(safe, R.id.tv_set_pay_pwd);
        SetPayPwdActivity set = Screens.next(SetPayPwdActivity.class);
        typePassword(set, R.id.pay_password, "246810");
        Screens.click(set, R.id.cbx_agree);
        Screens.click(set, R.id.btn_next);
        // The set screen finishing marks the new password as accepted.
        TestServer.await("pay password set", set::isFinishing);

        // Pausing and resuming is what coming back to the safe centre does; the wait below only
        // passes once the switch has become enabled after this.
        controller.pause().resume();
        TestServer.await("switch enabled and off", () -> free.isEnabled() && !free.isChecked());
        Screens.click(safe, R.id.btn_no_pass);
        // Turning password-free on asks for the pay password first, whereas turning it off below
        // needs no validate screen.
        ValidatePayPwdActivity validate = Screens.next(ValidatePayPwdActivity.class);
        typePassword(validate, R.id.pay_password, "246810");
        TestServer.await("password-free on", free::isChecked);
        Screens.click(safe, R.id.btn_no_pass);
        TestServer.await("password-free off", () -> !free.isChecked());
    }

    @Test
    public void verifyThenChangeThePayPassword() {
        SafeCenterActivity safe = safeCenter(Wallets.CHANGE_PAY_PASSWORD).get();
        Screens.click(safe, R.id.tv_modify_pay_password);
        ValidatePayPwdActivity validate = Screens.next(ValidatePayPwdActivity.class);
        // This user starts with PAY_PASSWORD, 112233.
        typePassword(validate, R.id.pay_password, Wallets.PAY_PASSWORD);
        // Only a right pay password leads on to the modify screen.
        ModifyPayPwdActivity modify = Screens.next(ModifyPayPwdActivity.class);
        typePassword(modify, R.id.pay_password, "445566");
        typePassword(modify, R.id.new_pay_password, "445566");
        Screens.click(modify, R.id.btn_next);
        Wallets.awaitToast("修改成功");

        // Validating with the new 445566 and reaching the modify screen again shows the change has
        // taken hold.
        Screens.click(safe, R.id.tv_modify_pay_password);
        ValidatePayPwdActivity again = Screens.next(ValidatePayPwdActivity.class);
        typePassword(again, R.id.pay_password, "445566");
        Screens.next(ModifyPayPwdActivity.class);
    }

    @Test
    public void aWrongPayPasswordAndTwoNewOnesThatDifferAreRefused() {
        SafeCenterActivity safe = safeCenter(Wallets.PAY_CODE).get();
        Screens.click(safe, R.id.tv_modify_pay_password);
        ValidatePayPwdActivity validate = Screens.next(ValidatePayPwdActivity.class);
        // A wrong password gives an error toast, and no next screen may start.
        typePassword(validate, R.id.pay_password, "000000");
        Wallets.awaitToast("支付密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same validate screen accepts a retry with the right password.
        typePassword(validate, R.id.pay_password, Wallets.PAY_PASSWORD);
        ModifyPayPwdActivity modify = Screens.next(ModifyPayPwdActivity.class);
        typePassword(modify, R.id.pay_password, "445566");
        // The second entry differs in its last digit, so the pair is refused.
        typePassword(modify, R.id.new_pay_password, "445567");
        Screens.click(modify, R.id.btn_next);
        Wallets.awaitToast("两次输入密码不一致");
    }

    @Test
    public void resetThePayPasswordBySms() {
        SafeCenterActivity safe = safeCenter(Wallets.RESET_PAY_PASSWORD).get();
        Screens.click(safe, R.id.tv_forget_pay_pwd);
        ValidateVerifyCodeActivity verify = Screens.next(ValidateVerifyCodeActivity.class);
        // The phone 13600001204 is shown masked, keeping the first three and last four digits:
        // 136****1204.
        Screens.awaitText(verify, "136****1204");
        // The click asks for an SMS code; the test server records the code it sends, and the wait
        // covers the request arriving there.
        Screens.click(verify, R.id.tl_code);
        TestServer.await("SMS code", () -> TestServer.SERVER.lastCode(Wallets.RESET_PAY_PASSWORD) != null);
        Screens.type(verify, R.id.et_code, TestServer.SERVER.lastCode(Wallets.RESET_PAY_PASSWORD));
        Screens.click(verify, R.id.btn_next);
        ResetPayPwdActivity reset = Screens.next(ResetPayPwdActivity.class);
        typePassword(reset, R.id.pay_password, "667788");
        typePassword(reset, R.id.new_pay_password, "667788");
        Screens.click(reset, R.id.btn_next);
        Wallets.awaitToast("重置支付密码成功");
    }
}
