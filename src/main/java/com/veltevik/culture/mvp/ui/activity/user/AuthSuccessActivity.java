/*
 * Shows the identity-verification success screen, with no injector or presenter. Its button hands
 * control to App.clearStack. When the screen is destroyed for good, it opens the certified page
 * through openUrl and then deregisters itself from App.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.widget.TitleBarView;

public class AuthSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_ok)
    Button btnOk;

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
        // The button calls no finish of its own; what happens to this and earlier screens is left
        // to App.clearStack.
        btnOk.setOnClickListener(v -> {
            ((App) this.getApplication()).clearStack();
        });
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation recreates the screen; the certified page opens only when it is left.
        if (!isChangingConfigurations()) {
            openUrl("http://certify.example/wenchuang/Certified.html");
        }
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_success;
    }
}
