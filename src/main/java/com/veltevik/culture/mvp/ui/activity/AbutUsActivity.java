/*
 * Shows the about screen. Setup requests the latest version from VersionPresenter and shows the
 * installed version name; tapping the version row repeats the request. When success reports a
 * higher version code than the installed one, an update marker appears, and for flag "0" a dialog
 * offers to open the download link in an outside viewer. Other rows open the platform description
 * page and a Unicorn customer service session.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Version;
import com.veltevik.culture.mvp.contract.VersionContract;
import com.veltevik.culture.mvp.presenter.VersionPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class AbutUsActivity extends BaseActivity implements VersionContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_platform_desc)
    TextView tvPlatformDesc;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_show_update)
    ImageView ivShowUpdate;
    @Inject
    VersionPresenter versionPresenter;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    private AlertDialog alertDialog;
    private boolean first;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Returns the field that initInjector fills in; before injection it is null.
        return versionPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        versionPresenter.getVersion();
        tvVersion.setText(CommonUtils.getVersionName(AbutUsActivity.this));

        tvPlatformDesc.setOnClickListener(v -> UiUtils.jumpToPage(AbutUsActivity.this, PlatDescActivity.class));

        rlVersion.setOnClickListener(v -> versionPresenter.getVersion());

        rlCustomer.setOnClickListener(v -> {
            // The source carries only the FAQ group id; the other constructor arguments and
            // productDetail stay null.
            ConsultSource source = new ConsultSource(null, null, null);
            source.productDetail = null;
            source.faqGroupId = 46076;
            Unicorn.openServiceActivity(AbutUsActivity.this,
                    staffName(), // 会话窗口名称
                    source
            );
        });
    }

    @Override
    public void success(Version version) {
        first = true;
        // The server sends the code as a string, so parseInt throws NumberFormatException unless
        // it is a plain integer; "12" compares as 12.
        int versionCode = Integer.parseInt(version.getVersioncode());
        int newVersion = CommonUtils.getVersionCode(getApplicationContext());
        // Only a strictly higher server code counts: server 12 against installed 11 shows the
        // marker, 11 against 11 leaves everything hidden.
        if (versionCode > newVersion) {
            ivShowUpdate.setVisibility(View.VISIBLE);

            // Flag "1" and any flag other than "0" show only the marker. Flag "0" also opens the
            // update dialog.
            if (!version.getAs_manda().equals("1")) {
                if (version.getAs_manda().equals("0")) {
                    if (first) {
                        showPermissDialog(version);
                    }
                }
            }
        }
    }

    /**
     * No listener is passed for the left choice. The right choice calls download with the
     * version's path.
     */
    public void showPermissDialog(Version version) {
        ConfirmDialog.showDialog(
                AbutUsActivity.this,
                "版本更新",
                version.getRemark(),
                "下次再说",
                "立即更新",
                null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        download(version.getPath());
                    }
                });
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app matches.
     */
    private void download(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    private static String staffName() {
        String name = "文旅成都";
        return name;
    }

    @Override
    public void versionFail() {

    }
}
