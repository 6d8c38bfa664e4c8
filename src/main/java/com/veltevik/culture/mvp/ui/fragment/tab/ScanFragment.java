/*
 * A tab fragment that supplies only empty hooks: layout id 0, a null presenter, and injector and
 * view setup that do nothing.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import android.view.View;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.fragment.base.BaseFragment;

public class ScanFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View contentView) {

    }
}
