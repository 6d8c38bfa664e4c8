/*
 * Each test starts the app afresh through Screens, carries out an account task screen by screen as
 * a user would, and checks both what the screens show and what the test server recorded. Server
 * answers arrive off the main thread, so every wait goes through TestServer.await, which idles the
 * main looper until its condition holds, and Screens.next then returns the activity the app
 * started. The helpers at the end reach the login screen with the session cleared, open the
 * security settings, fill register step 1, wait for toasts, read the picture an ImageView shows
 * and write a small image file to upload.
 */
package com.veltevik.culture.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.setting.FindLoginPwd2Activity;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyLoginPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity;
import com.veltevik.culture.mvp.ui.activity.user.AuthSuccessActivity;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.ModifyNickNameActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity;
import com.veltevik.culture.util.AndroidWebViewForJs;
import com.veltevik.culture.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs from the start, through the app's screens, against the stand-in server;
 * each job on its own seed user, so that the tests keep out of each other's way.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PASSWORD = Screens.PASSWORD;

    /** Log in from the Me tab; the Me tab shows the user, and login remembers the phone. */
    @Test
    public void loginShowsTheUserAndRemembersThePhone() {
        MainActivity_ main = Screens.login(Screens.PHONE, PASSWORD);
        Screens.click(main, R.id.rb_my);
        Screens.awaitText(main, "文化小张");

        // Clearing the stored session id makes the user-info row open LoginActivity again, and
        // that screen should show the phone kept from the login above.
        SpUtils.getInstance().putValue("userSID", "");
        Screens.click(main, R.id.ll_user_info);
        LoginActivity again = Screens.next(LoginActivity.class);
        assertEquals(Screens.PHONE, text(again, R.id.et_phone));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        Screens.type(login, R.id.et_phone, Screens.PHONE);
        Screens.type(login, R.id.et_pwd, "wrong-pass");
        Screens.click(login, R.id.btn_login);
        awaitToast("密码错误");
        // A refused login must leave the login screen open so the user can try again.
        assertFalse(login.isFinishing());
    }

    /** The two register steps land logged in on the main screen. */
    @Test
    public void registerInTwoStepsLandsLoggedIn() {
        Screens.click(loginScreen(), R.id.tv_no_account);
        RegisterStep1Activity step1 = Screens.next(RegisterStep1Activity.class);
        fillStep1(step1, "王芳", "44030519921124789X", "13700000003");
        Screens.click(step1, R.id.btn_get_code);
        RegisterStep2Activity step2 = Screens.next(RegisterStep2Activity.class);
        // The server holds a code only after the step 1 request has reached it, so the test waits
        // for it before typing it.
        TestServer.await("SMS code", () -> TestServer.SERVER.lastCode("13700000003") != null);
        Screens.type(step2, R.id.et_pwd, "newpass88");
        Screens.type(step2, R.id.et_again_pwd, "newpass88");
        Screens.type(step2, R.id.et_code, TestServer.SERVER.lastCode("13700000003"));
        Screens.click(step2, R.id.btn_register);
        MainActivity_ main = Screens.next(MainActivity_.class);
        Screens.awaitText(main, "积分");
        // A non-empty stored session id shows that registration also logged the new user in.
        assertFalse(SpUtils.getInstance().getStringValue("userSID").isEmpty());
        Screens.click(main, R.id.rb_my);
        Screens.awaitText(main, "用户0003");
    }

    /** Step 1 checks the ID card itself, and shows the carrier's mismatch as a dialog. */
    @Test
    public void registerStepOneRefusesABadIdCardAndShowsTheMismatch() {
        Screens.click(loginScreen(), R.id.tv_no_account);
        RegisterStep1Activity step1 = Screens.next(RegisterStep1Activity.class);
        fillStep1(step1, "李娜", "310104198506124563", "13900000002");
        Screens.click(step1, R.id.btn_get_code);
        // This toast is read at once, with no wait, so the refusal comes before any server answer.
        assertEquals("身份证号不合法", ShadowToast.getTextOfLatestToast());

        fillStep1(step1, "李娜", "44030519921124789X", "13900000002");
        Screens.click(step1, R.id.btn_get_code);
        // The second card passes the local check, and the refusal comes back as a dialog; the null
        // check below shows step 2 did not open.
        TestServer.await("mismatch dialog", () -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("实名信息有误"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The password recovered by SMS code logs in; a wrong code shows the server's message. */
    @Test
    public void recoverThePasswordBySmsThenLogIn() {
        Screens.click(loginScreen(), R.id.tv_forget_login_pwd);
        ValidateVerifyCodeActivity verify = Screens.next(ValidateVerifyCodeActivity.class);
        assertEquals(3001, verify.getIntent().getIntExtra("method", 0));
        Screens.type(verify, R.id.et_phone, "13600000004");
        Screens.click(verify, R.id.tl_code);
        TestServer.await("SMS code", () -> TestServer.SERVER.lastCode("13600000004") != null);
        // The wrong code always differs from the real one: 111111 if the server's code is 000000,
        // and 000000 otherwise, so the test can never send the right code by chance.
        Screens.type(verify, R.id.et_code, "000000".equals(TestServer.SERVER.lastCode("13600000004")) ? "111111" : "000000");
        Screens.click(verify, R.id.btn_next);
        awaitToast("验证码错误");

        Screens.type(verify, R.id.et_code, TestServer.SERVER.lastCode("13600000004"));
        Screens.click(verify, R.id.btn_next);
        FindLoginPwd2Activity reset = Screens.next(FindLoginPwd2Activity.class);
        Screens.type(reset, R.id.et_pwd, "found1234");
        Screens.type(reset, R.id.et_re_pwd, "found1234");
        Screens.click(reset, R.id.btn_next);
        // The reset ends at LoginActivity, and logging in with the new password shows that the
        // server stored it.
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_phone, "13600000004");
        Screens.type(login, R.id.et_pwd, "found1234");
        Screens.click(login, R.id.btn_login);
        Screens.next(MainActivity_.class);
    }

    /** Change the password, log in with it, log out; an ended session sends the user to log in. */
    @Test
    public void changeThePasswordLogOutAndAnEndedSession() {
        MainActivity_ main = Screens.login("13500000005", PASSWORD);
        SafeCenterActivity safe = safeCenter(main);
        Screens.click(safe, R.id.tv_modify_login_pwd);
        ModifyLoginPwdActivity modify = Screens.next(ModifyLoginPwdActivity.class);
        Screens.type(modify, R.id.et_pwd, PASSWORD);
        // On this screen et_pwd takes the current password and et_re_pwd the new one, as the later
        // login with the new password shows.
        Screens.type(modify, R.id.et_re_pwd, "changed99");
        Screens.click(modify, R.id.btn_next);
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_phone, "13500000005");
        Screens.type(login, R.id.et_pwd, "changed99");
        Screens.click(login, R.id.btn_login);
        main = Screens.next(MainActivity_.class);

        safe = safeCenter(main);
        Screens.click(safe, R.id.btn_logout);
        // Logout asks for confirmation in a dialog, and tv_right is the button that confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestServer.await("logged out", safe::isFinishing);
        assertEquals("", SpUtils.getInstance().getStringValue("userSID"));

        Screens.login("13500000005", "changed99");
        // With the sessions ended on the server, the request made by the reopened main screen
        // fails as logged out, and the app responds with a toast, an empty stored session id and
        // LoginActivity.
        TestServer.SERVER.endSessions("13500000005");
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class));
        awaitToast("登录失效，请重新登录");
        assertEquals("", SpUtils.getInstance().getStringValue("userSID"));
        Intent next = Screens.next();
        // The app may start other screens first, so intents are taken until LoginActivity comes;
        // if it never does, the wait in Screens.next times out.
        while (!LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Screens.next();
        }
    }

    /** The points page's script opens real-name verification; success shows AuthSuccessActivity. */
    @Test
    public void realNameVerification() {
        MainActivity_ main = Screens.login("13300000006", PASSWORD);
        Screens.click(main, R.id.rb_my);
        Screens.awaitText(main, "实名用户");
        Screens.click(main, R.id.item_my_score);
        AndroidWebViewActivity page = Screens.next(AndroidWebViewActivity.class);
        WebView web = page.findViewById(R.id.android_webview);
        ((AndroidWebViewForJs) shadowOf(web).getJavascriptInterface("app")).goToAuthenticate();
        IdentityAuthActivity auth = Screens.next(IdentityAuthActivity.class);
        Screens.type(auth, R.id.et_name, "赵磊");
        Screens.type(auth, R.id.et_card_no, "110105198805123412");
        Screens.click(auth, R.id.btn_ok);
        // The first card number is refused with no server wait; the second differs only in its
        // last character and passes.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        Screens.type(auth, R.id.et_card_no, "110105198805123411");
        Screens.click(auth, R.id.btn_ok);
        AuthSuccessActivity success = Screens.next(AuthSuccessActivity.class);
        // The server's user record must show the verification, not only the screen.
        assertEquals("1", TestServer.SERVER.user("13300000006").get("is_authenticate").getAsString());
        // A rotation keeps the result on screen and opens no page over it.
        success.recreate();
        // recreate rebuilds the activity as a rotation does, and no new activity may start from
        // it.
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The avatar picked from the album reaches the server and shows on the user's screen in
     * place of the default head, and the nickname is changed.
     */
    @Test
    public void changeTheAvatarAndTheNickname() throws IOException {
        MainActivity_ main = Screens.login("13200000007", PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.ll_user_info);
        UserInfoActivity info = Screens.next(UserInfoActivity.class);
        ImageView avatar = info.findViewById(R.id.iv_avatar);
        // Before any upload the view holds the default head, which is not a Glide bitmap.
        assertFalse(shownPicture(avatar) instanceof GlideBitmapDrawable);
        Screens.click(info, R.id.rl_avatar);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = pop.getContentView().findViewById(R.id.lv_popwindow);
        // Row 1 of the popup list is the album choice, as the ACTION_PICK check below confirms.
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result is delivered straight to the activity, carrying a file URI for a picture
        // made here.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        TestServer.await("avatar saved", () -> !TestServer.SERVER.user("13200000007").get("head_portrait").getAsString().isEmpty());
        // The user had no avatar, so the picture that Glide loads here is the uploaded one.
        TestServer.await("new avatar shown", () -> shownPicture(avatar) instanceof GlideBitmapDrawable);

        Screens.click(info, R.id.rl_nickname);
        ModifyNickNameActivity nick = Screens.next(ModifyNickNameActivity.class);
        // The same nickname with a surrogate pair appended must be refused by a toast, before any
        // request.
        Screens.type(nick, R.id.et_nickname, "读书人\uD83D\uDE00");
        nick.findViewById(R.id.title_bar_right_text).performClick();
        assertEquals("内容不能包含Emoji", ShadowToast.getTextOfLatestToast());
        Screens.type(nick, R.id.et_nickname, "读书人");
        nick.findViewById(R.id.title_bar_right_text).performClick();
        // Waits for the screen to close; the server's record is then checked for the new name.
        TestServer.await("nickname saved", nick::isFinishing);
        assertEquals("读书人", TestServer.SERVER.user("13200000007").get("nickname").getAsString());
    }

    private static LoginActivity loginScreen() {
        MainActivity_ main = Screens.start();
        SpUtils.getInstance().putValue("userSID", "");
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.ll_user_info);
        // Clearing the session id after the start makes the user-info row lead to LoginActivity.
        return Screens.next(LoginActivity.class);
    }

    private static SafeCenterActivity safeCenter(MainActivity_ main) {
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_setting);
        return Screens.next(SafeCenterActivity.class);
    }

    private static void fillStep1(Activity step1, String name, String idCard, String phone) {
        Screens.type(step1, R.id.et_name, name);
        Screens.type(step1, R.id.et_card_no, idCard);
        Screens.type(step1, R.id.et_phone, phone);
        ((CheckBox) step1.findViewById(R.id.cbx_agree)).setChecked(true);
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        TestServer.await("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** The picture that the view shows: a placeholder, or the top layer of Glide's cross-fade. */
    private static Drawable shownPicture(ImageView view) {
        Drawable shown = view.getDrawable();
        // Glide shows a new picture through a cross-fade LayerDrawable whose last layer is the
        // incoming one; getCurrent then gives the drawable actually drawn.
        if (shown instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) shown;
            shown = layers.getDrawable(layers.getNumberOfLayers() - 1);
        }
        return shown.getCurrent();
    }

    private static File picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        // An 8x8 bitmap filled with one opaque colour and saved as JPEG at quality 90 gives the
        // picker a real file to decode; each call overwrites the same file in the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
