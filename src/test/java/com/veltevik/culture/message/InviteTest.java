/*
 * Logs in as M1, opens the invite page from the Me tab and calls share() on the page's window.app
 * bridge, as the page's script would. The popup that opens offers platforms and a QR card.
 * Choosing a platform is checked through the first log line under the tag "OnekeyShare", which
 * must name the platform and carry the invite link with the user's phone. The QR card screen is
 * then saved, and exactly one new image that decodes must appear in the public DCIM directory.
 */
package com.veltevik.culture.message;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.user.QrCodeActiivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invite page's script opens the share popup; a platform shares the invite link through
 * the ShareSDK stand-in; the QR item shows the invite card, which is saved as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void invitePageSharesAndSavesTheQrCard() {
        MainActivity_ main = Pages.login(Pages.M1, Pages.M1_PASSWORD).get();
        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_bill_invite);
        AndroidWebViewActivity page = Screens.next(AndroidWebViewActivity.class);

        Pages.bridge(page).share();
        // The popup is shown through the main looper, so it must run before the latest popup is
        // read.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Pages.click(popup.getContentView().findViewById(R.id.tv_wechat));
        // Takes entry 0, the first line logged under this tag; the assertion message prints it
        // when the check fails.
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared, shared.contains("platform=Wechat") && shared.contains("shareReg.html?tel=" + Pages.M1));

        Pages.click(popup.getContentView().findViewById(R.id.tv_code));
        QrCodeActiivity card = Screens.next(QrCodeActiivity.class);
        Screens.awaitText(card, "消息小王");
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qr_code)).getDrawable());

        // Marks external storage mounted before the save, since the card is written to the public
        // DCIM directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // list() gives null while the directory does not exist yet, which counts as no files
        // before.
        List<String> before = dcim.list() == null ? new ArrayList<>() : Arrays.asList(dcim.list());
        Screens.click(card, R.id.title_bar_right_text);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Copied into an ArrayList because removeAll on the fixed-size Arrays.asList list throws
        // when it has something to remove. Taking away the earlier names leaves only this save's
        // file.
        List<String> saved = new ArrayList<>(Arrays.asList(dcim.list()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        // decodeFile gives null unless the file holds a readable image.
        assertNotNull(BitmapFactory.decodeFile(new File(dcim, saved.get(0)).getPath()));
    }
}
