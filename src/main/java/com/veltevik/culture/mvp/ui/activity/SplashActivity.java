/*
 * Runs the start screen: on each resume it waits one second, then asks for the latest version. On
 * the answer it either offers an update or goes on to fetch a start-up advert. A mandatory update
 * offers only download or exit, while an optional one lets the user skip. Skipping, an up-to-date
 * version, an unknown flag and a failed version call all lead to the advert request. The advert
 * result opens StartAdvActivity, or opens MainActivity_ when there is no image or the request
 * fails.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.Version;
import com.veltevik.culture.mvp.contract.AdvContract;
import com.veltevik.culture.mvp.contract.UserInfoContract;
import com.veltevik.culture.mvp.contract.VersionContract;
import com.veltevik.culture.mvp.presenter.AdvPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.presenter.VersionPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class SplashActivity extends BaseActivity implements UserInfoContract.View, VersionContract.View, AdvContract.View {
    @Inject
    UserInfoPresenter userInfoPresenter;
    @Inject
    VersionPresenter versionPresenter;
    @Inject
    AdvPresenter advPresenter;
    private boolean permissShow = true;
    private AlertDialog alertDialog;
    private Subscription delaySubscription;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public IPresenter createPresenter() {
        // Only the user-info presenter goes through createPresenter; the version and advert
        // presenters are attached and released by hand.
        return userInfoPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        versionPresenter.onCreate();
        versionPresenter.attachView(this);
        advPresenter.onCreate();
        advPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
        delayToHomePage(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (delaySubscription != null) {
            delaySubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        versionPresenter.onDestroy();
        advPresenter.onDestroy();
    }

    /**
     * 延迟跳转
     */
    private void delayToHomePage(long second) {
        // The subscription is cancelled in onPause, and onResume starts a new one. Observable.timer
        // emits on RxJava's computation scheduler, so getVersion is called off the main thread.
        delaySubscription = Observable.timer(second, TimeUnit.SECONDS)
                .subscribe(aLong -> versionPresenter.getVersion());
    }

    private void returnTo() {
        advPresenter.getStartAdv();
    }

    @Override
    public void success(Version version) {
        // Compares the server's code, parsed from a string, with the installed code. For example,
        // server 12 against installed 11 offers an update, while 11 against 11 goes straight on.
        if (Integer.parseInt(version.getVersioncode()) >
                CommonUtils.getVersionCode(getApplicationContext())) {
            // Flag "1" means the update cannot be skipped and "0" means it can. Any other value
            // goes on as if no update were found.
            if (version.getAs_manda().equals("1")) {
                showUpdateDialog(version);
            } else if (version.getAs_manda().equals("0")) {
                showPermissDialog(version);
            } else {
                returnTo();
            }
        } else {
            returnTo();
        }
    }

    @Override
    public void versionFail() {
        returnTo();
    }

    /**
     * 版本更新
     */
    public void showPermissDialog(Version version) {
        // Skipping goes on to the advert request. Accepting opens the link in another app, and
        // when the user comes back, onResume starts the timed version check again.
        ConfirmDialog.showDialog(this, "版本更新", version.getRemark(), "下次再说", "立即更新",
                dialog -> returnTo(), dialog -> download(version.getPath()), Gravity.CENTER, false);
    }

    /**
     * 版本强制更新
     */
    public void showUpdateDialog(Version version) {
        // Cancelling finishes the splash screen instead of continuing, so this dialog offers no
        // path on into the app.
        ConfirmDialog.showDialog(this, "版本更新", version.getRemark(), "取消", "立即更新",
                dialog -> finish(), dialog -> download(version.getPath()), Gravity.CENTER, false);
    }

    private void download(String path) {
        // Opens the path with ACTION_VIEW, leaving the download to whichever app handles that URI.
        Uri uri = Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void success() {

    }

    @Override
    public void fail() {

    }

    @Override
    public void startAdv(Adv data) {
        // A missing advert, or one without an image, skips the advert screen.
        if (data == null || TextUtils.isEmpty(data.getImg())) {
            UiUtils.jumpToPageAndFinishSelf(this, MainActivity_.class);
        } else {
            Intent intent = new Intent(this, StartAdvActivity.class);
            // Passes the whole Adv under "intent_key", so Adv must be a type an intent extra can
            // carry; this screen then finishes.
            intent.putExtra("intent_key", data);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void startAdvFail() {
        UiUtils.jumpToPageAndFinishSelf(this, MainActivity_.class);
    }
}
