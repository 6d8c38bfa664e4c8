/*
 * Entry screen that shows a start-up advert image and offers login and register buttons. initViews
 * asks the injected IndexPicPresenter for the advert once, and the answer comes back through
 * startAdv or startAdvFail. Only a non-null advert with a non-empty image URL replaces the
 * background, loaded by Glide. The button handlers, onResume and onDestroy share the method field
 * to decide whether this activity is removed from App when it is destroyed. Back presses go
 * through a two-press check that finishes the activity only when the second press comes within two
 * seconds.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.contract.AdvContract;
import com.veltevik.culture.mvp.presenter.IndexPicPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;

import javax.inject.Inject;

public class IndexActivity extends BaseActivity implements AdvContract.View {

    @Inject
    IndexPicPresenter picPresenter;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Becomes true on the first back press and stays true, so every later press is measured
     * against firstTime.
     */
    private boolean isSecondBackPressed;
    /**
     * Time of the last counted back press in milliseconds, read and rewritten by twiceBackExit.
     */
    private long firstTime;
    /**
     * The register button sets this to 1 and returning to this screen resets it to 0. So onDestroy
     * removes this activity from App unless it is destroyed while the register screens are open.
     */
    private int method;
    @BindView(R.id.iv)
    ImageView ivBkg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Returns the injected presenter, which is null unless initInjector has already run on
        // this instance.
        return picPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleBarColor(R.color.colorBlack);
        picPresenter.getStartAdv();
        IndexActivity act = IndexActivity.this;
        btnLogin.setOnClickListener(e -> {
            // Login sets method to 0, so a later onDestroy removes this activity from App.
            // popStack is called only after LoginActivity has been started.
            method = 0;
            UiUtils.jumpToPage(act, LoginActivity.class);
            App app = (App) getApplication();
            app.popStack(act);
        });
        btnRegister.setOnClickListener(v -> {
            // Register sets method to 1 and never calls popStack, so if this activity is destroyed
            // while the register screens are open it stays registered in App.
            method = 1;
            UiUtils.jumpToPage(act, RegisterStep1Activity.class);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (method == 0) {
            App app = (App) getApplication();
            app.removeActivity(this);
        }
    }

    @Override
    public void startAdv(Adv adv) {
        // With a null advert or an empty image URL, the layout's own background stays in place.
        if (adv != null && !TextUtils.isEmpty(adv.getImg())) {
            Glide.with(this).load(adv.getImg()).into(ivBkg);
        }
    }

    @Override
    public void startAdvFail() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        method = 0;
    }

    @Override
    public void onBackPressed() {
        twiceBackExit();
    }

    /**
     * The first press arms the check and shows the hint. Any later press within 2000 ms of
     * firstTime finishes the activity, and a slower press restarts the window with a new hint.
     * Example: presses at 0, 2500 and 3000 ms give hint, hint, finish, because 3000 - 2500 = 500
     * is under 2000.
     */
    private void twiceBackExit() {
        if (isSecondBackPressed) {
            if (System.currentTimeMillis() - firstTime < 2 * 1000) {
                finish();
            } else {
                firstTime = System.currentTimeMillis();
                ToastUtil.showShortToast(getString(R.string.twice_click_exit));
            }
        } else {
            isSecondBackPressed = true;
            firstTime = System.currentTimeMillis();
            ToastUtil.showShortToast(getString(R.string.twice_click_exit));
        }
    }
}
