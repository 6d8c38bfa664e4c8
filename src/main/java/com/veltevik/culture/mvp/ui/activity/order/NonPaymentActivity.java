/*
 * Screen that only inflates activity_non_payment; it does no injection, has no presenter and does
 * no view setup, so all of its content comes from the layout.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;

public class NonPaymentActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_non_payment;
    }

    @Override
    public void initInjector() {
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }
}
