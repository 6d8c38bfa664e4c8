/*
 * Displays the activity_active_result layout with no presenter and no view setup; only injection
 * through the activity component runs.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;

public class ActiveResultActivity extends BaseActivity {


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Returning null leaves the base class with no presenter to manage.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
