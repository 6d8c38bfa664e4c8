/*
 * Shows the wallet balance and opens either bill history or the top-up screen. onResume first
 * shows the balance cached on the local User, then asks BalancePresenter for the card balance, and
 * success overwrites the text when the answer arrives. The top-up click reads the number back from
 * the TextView, so whichever value is on screen decides whether top-up is allowed.
 */
package com.veltevik.culture.mvp.ui.activity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.CardBalance;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.BalanceContract;
import com.veltevik.culture.mvp.presenter.BalancePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.MyBillPagerActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class WalletAcitivity extends BaseActivity implements BalanceContract.View{

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_go_charge)
    TextView tvGoCharge;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    /**
     * Set in initInjector and also handed to the base class through createPresenter.
     */
    @Inject
    BalancePresenter userInfoPresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return userInfoPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.jumpToPage(WalletAcitivity.this,MyBillPagerActivity.class);
            }
        });

        tvGoCharge.setOnClickListener(v -> {
            // The limit is inclusive: a shown 5000 blocks top-up, while 4999.99 lets it through.
            // The check needs the displayed text to parse as a plain decimal.
            if (Float.parseFloat(tvBalance.getText().toString())>=5000f){
                ToastUtil.showShortToast("暂不能充值，钱包余额不能超过5000元");
                return;
            }
            UiUtils.jumpToPage(WalletAcitivity.this,ChargeNewTwoActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        User user = AppUtils.getUser();
        // With no cached user, nothing is shown or requested, and the text stays as the layout set
        // it.
        if (user != null){
            tvBalance.setText(user.getBalance());
            // Runs on every resume, so coming back from the top-up screen asks for a fresh
            // balance.
            userInfoPresenter.getBalance(user.getCard());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void success(CardBalance cardBalance) {
        // Replaces the cached figure set in onResume with the card balance from the presenter.
        tvBalance.setText(cardBalance.getCardBalance());
    }

}
