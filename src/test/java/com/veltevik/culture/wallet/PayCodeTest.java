package com.veltevik.culture.wallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.scan.PayResponse;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.scan.ScanResultActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.service.socket.CoreService;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay code from the main screen's scan button (straight for a password-free user, after
 * the pay password otherwise): the socket service, the QR code a merchant scans, the payment from
 * the wallet and its result; a scan beyond the balance waits for Alipay, which is unpaid here, and
 * the pending payment is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCodeTest {

    private ActivityController<CreateCodeAcitivity> screen;
    private ServiceController<CoreService> service;
    private final List<ActivityController<ScanResultActivity>> results = new ArrayList<>();

    /** The pay code screen the scan button has opened; the system starts its service. */
    private void payCode(Intent intent) {
        assertEquals(CreateCodeAcitivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(CreateCodeAcitivity.class, intent).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(CoreService.class, started).create();
    }

    /** The result screen of a socket event, kept to be closed with the pay code screen. */
    private ScanResultActivity result(Intent intent) {
        assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
        results.add(Robolectric.buildActivity(ScanResultActivity.class, intent).setup());
        ShadowLooper.idleMainLooper();
        return results.get(results.size() - 1).get();
    }

    /** Closes the result screens, the pay code screen and its service, as leaving them does. */
    private void leave() {
        for (ActivityController<ScanResultActivity> r : results) {
            r.pause().stop().destroy();
        }
        screen.pause().stop().destroy();
        service.destroy();
    }

    /** The code the merchant reads from the QR image on the screen, once it differs from other. */
    private String scanQr(String other) {
        AtomicReference<String> code = new AtomicReference<>();
        TestServer.await("a pay code", () -> {
            code.set(decode((ImageView) screen.get().findViewById(R.id.iv_code)));
            return code.get() != null && !code.get().equals(other);
        });
        return code.get();
    }

    private static String decode(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void aMerchantScanPaysFromTheWallet() {
        MainActivity_ main = Wallets.login(Wallets.PAY_CODE);
        Screens.click(main, R.id.rb_scan);
        payCode(Screens.next());
        assertTrue(Wallets.SOCKET.scan(scanQr(null), "12.50", "城市书房"));
        ScanResultActivity result = result(Screens.next());
        Screens.awaitText(result, "支付成功");
        Screens.awaitText(result, "12.50元");
        leave();

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_bill_wallet);
        Screens.awaitText(Screens.next(WalletAcitivity.class), "47.50");
    }

    @Test
    public void aScanBeyondTheBalanceWaitsForAlipayAndIsCancelled() {
        MainActivity_ main = Wallets.login(Wallets.PAY_CODE_SHORT);
        Screens.click(main, R.id.rb_scan);
        ValidatePayPwdActivity validate = Screens.next(ValidatePayPwdActivity.class);
        ((GridPasswordView) validate.findViewById(R.id.pay_password)).setPassword(Wallets.PAY_PASSWORD);
        payCode(Screens.next());
        String wechatCode = scanQr(null);
        Screens.click(screen.get(), R.id.rl_ali);
        assertTrue(Wallets.SOCKET.scan(scanQr(wechatCode), "99.00", "城市书房"));
        Intent waiting = Screens.next();
        PayResponse response = (PayResponse) waiting.getSerializableExtra("response");
        assertEquals("waiting", 2, response.getState());
        assertEquals("for Alipay", 2, response.getPayType());
        result(waiting);
        Wallets.awaitToast("取消支付");
        ScanResultActivity cancelled = result(Screens.next());
        Screens.awaitText(cancelled, "撤销成功");
        leave();

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_bill_wallet);
        Screens.awaitText(Screens.next(WalletAcitivity.class), "30.00");
    }
}
