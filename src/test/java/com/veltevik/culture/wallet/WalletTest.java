/*
 * Walks the Me tab's wallet, top-up, bill and points screens for seeded wallet users against the
 * test server. Top-up shows that neither payment channel completes here, so the balance read back
 * afterwards is unchanged, while a user already at the wallet's limit is stopped by a toast before
 * any top-up screen starts. Bills are read per type from the pager's BillFragment pages through
 * the page helper, and the points records are reached from the title bar of the points web page.
 */
package com.veltevik.culture.wallet;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity;
import com.veltevik.culture.mvp.ui.activity.user.MyBillPagerActivity;
import com.veltevik.culture.mvp.ui.fragment.BillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet and top-up (unpaid by Alipay and WeChat; refused at the wallet's limit), bills by
 * type and the points records, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void topUpByAlipayOrWechatIsUnpaidAndTheBalanceStays() {
        // The RICH user's wallet shows 88.00, the balance that must still show after both
        // attempts.
        MainActivity_ main = Wallets.me(Wallets.RICH);
        Screens.click(main, R.id.item_bill_wallet);
        WalletAcitivity wallet = Screens.next(WalletAcitivity.class);
        Screens.awaitText(wallet, "88.00");
        Screens.click(wallet, R.id.tv_go_charge);
        ChargeNewTwoActivity charge = Screens.next(ChargeNewTwoActivity.class);
        // No channel is picked before the first attempt, so it uses the screen's default
        // selection.
        Screens.click(charge, R.id.rb_charge_100);
        Screens.click(charge, R.id.agreeUserProtocolCtView);
        Screens.click(charge, R.id.next_step);
        Wallets.awaitToast("支付未完成");
        // Clearing the toast keeps the second wait from passing on the first attempt's identical
        // toast.
        ShadowToast.reset();
        Screens.click(charge, R.id.we_chat_pay);
        Screens.click(charge, R.id.next_step);
        Wallets.awaitToast("支付未完成");

        // A fresh wallet screen loads the balance again, showing nothing was charged.
        Screens.click(main, R.id.item_bill_wallet);
        WalletAcitivity again = Screens.next(WalletAcitivity.class);
        Screens.awaitText(again, "88.00");
    }

    @Test
    public void theWalletRefusesATopUpAtItsLimit() {
        MainActivity_ main = Wallets.me(Wallets.AT_LIMIT);
        Screens.click(main, R.id.item_bill_wallet);
        WalletAcitivity wallet = Screens.next(WalletAcitivity.class);
        // 5000.00 is exactly the limit named in the refusal toast below.
        Screens.awaitText(wallet, "5000.00");
        Screens.click(wallet, R.id.tv_go_charge);
        Wallets.awaitToast("暂不能充值，钱包余额不能超过5000元");
        // Idling first lets any delayed start happen, so the null check really shows that no
        // top-up screen opened.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void billsShowByTypeInTabs() {
        MainActivity_ main = Wallets.me(Wallets.RICH);
        Screens.click(main, R.id.item_bill_record);
        MyBillPagerActivity bills = Screens.next(MyBillPagerActivity.class);
        ((TabLayout) bills.findViewById(R.id.tab_bill)).getTabAt(2).select();
        TestServer.await("spending bills", () -> page(bills, 2).contains("城市书房"));
        // The spending page lists the 城市书房 bill but not the wallet top-up, while the all-bills
        // page shows both.
        assertFalse(page(bills, 2).contains("钱包充值"));
        TestServer.await("all bills", () -> page(bills, 0).contains("钱包充值") && page(bills, 0).contains("城市书房"));
    }

    /** The texts of the bill page of a type. */
    private static List<String> page(MyBillPagerActivity bills, int type) {
        // Finds the page by the fragment's "type" argument; a fragment whose view is not yet
        // created is skipped.
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return Screens.texts(f.getView());
            }
        }
        // An empty list instead of null lets the awaits keep polling until the page has loaded.
        return Collections.emptyList();
    }

    @Test
    public void pointsRecordsOpenFromThePointsPageTitle() {
        MainActivity_ main = Wallets.me(Wallets.RICH);
        TextView score = main.findViewById(R.id.tv_score);
        // The Me tab must have loaded the user's 60 points before the points page is opened.
        TestServer.await("points on the Me tab", () -> "60".equals(score.getText().toString()));
        Screens.click(main, R.id.item_my_score);
        AndroidWebViewActivity points = Screens.next(AndroidWebViewActivity.class);
        // The right-hand text of the points page's title bar opens the records screen.
        Screens.click(points, R.id.title_bar_right_text);
        IntegralRecordActivity records = Screens.next(IntegralRecordActivity.class);
        Screens.awaitText(records, "邀请好友");
        // The records list both a deduction and an addition of points.
        Screens.awaitText(records, "-10分");
        Screens.awaitText(records, "+50分");
    }
}
