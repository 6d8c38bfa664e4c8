package com.veltevik.culture.wallet;

import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * J23 wallet and top-up, J24 bills, J25 points records, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void topUpByAlipayOrWechatIsUnpaidAndTheBalanceStays() {
        MainActivity_ main = Wallets.me(Wallets.RICH);
        Screens.click(main, R.id.item_bill_wallet);
        WalletAcitivity wallet = Screens.next(WalletAcitivity.class);
        Screens.awaitText(wallet, "88.00");
        Screens.click(wallet, R.id.tv_go_charge);
        ChargeNewTwoActivity charge = Screens.next(ChargeNewTwoActivity.class);
        Screens.click(charge, R.id.rb_charge_100);
        Screens.click(charge, R.id.agreeUserProtocolCtView);
        Screens.click(charge, R.id.next_step);
        Wallets.awaitToast("支付未完成");
        ShadowToast.reset();
        Screens.click(charge, R.id.we_chat_pay);
        Screens.click(charge, R.id.next_step);
        Wallets.awaitToast("支付未完成");

        Screens.click(main, R.id.item_bill_wallet);
        WalletAcitivity again = Screens.next(WalletAcitivity.class);
        Screens.awaitText(again, "88.00");
    }
}
