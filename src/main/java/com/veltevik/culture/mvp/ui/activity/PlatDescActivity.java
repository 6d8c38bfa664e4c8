/*
 * Shows a fixed about page with no presenter and no injection. Its only behaviour is a tap on the
 * bottom text, which opens a web page in AndroidWebViewActivity through UiUtils.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.UiUtils;

public class PlatDescActivity extends BaseActivity {
    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_plat;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TextView tvToWeb = findViewById(R.id.tv_bottom);
        // Passes the application context rather than this activity when starting the web page.
        tvToWeb.setOnClickListener(view ->
                UiUtils.jumpToWebPage(App.getAppContext(), AndroidWebViewActivity.class, "http://culture.example/wenchuang/privacyAgreement.html"));
    }

}
