/*
 * Base for fragments that build a Dagger fragment component, inject themselves, and drive a
 * presenter through the fragment lifecycle. onCreate builds the component, calls the subclass's
 * initInjector and then createPresenter; onCreateView inflates the layout once, binds views,
 * attaches and starts the presenter, then calls initViews. onDestroy stops the presenter and
 * unsubscribes mCompositeSubscription, and onResume and onPause report to analytics only after the
 * privacy protocol is agreed. It also forwards progress and URL requests to a BaseActivity host
 * and shows messages as toasts.
 */
package com.veltevik.culture.mvp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.di.component.DaggerFragmentComponent;
import com.veltevik.culture.di.component.FragmentComponent;
import com.veltevik.culture.di.module.FragmentModule;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.dialog.HomePrivacyDialogFragment;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.LogUtils;
import com.veltevik.culture.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<V extends IView,P extends IPresenter<V>> extends Fragment implements IView {

    protected Context mContext;

    protected FragmentComponent mFragmentComponent;

    /**
     * Cached root view; once set, later onCreateView calls return it unchanged without rerunning
     * binding or initViews.
     */
    private View mFragmentView;

    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    protected P mPresenter;


    /**
     * 绑定布局
     *
     * @return 布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 创建Presenter
     *
     * @return Presenter 存在返回对应的Presenter   不存在返回null
     */
    public abstract P createPresenter();

    /**
     * 初始化注入器
     */
    public abstract void initInjector();

    /**
     * 初始化View
     */
    public abstract void initViews(View rootView);



    /**
     * Null until onCreate has run.
     */
    public FragmentComponent getFragmentComponent(){
        return  mFragmentComponent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must exist before initInjector, since subclasses inject through
        // mFragmentComponent.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        // Called after injection so a subclass can return an injected presenter, as BillFragment
        // does; null means no presenter is attached.
        mPresenter = createPresenter();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Refreshed on every onCreateView, even when the cached view is reused.
        mContext=getContext();
        if(mFragmentView == null) {
            mFragmentView = inflater.inflate(getLayoutId(), container, false);
            mFragmentView.setBackgroundColor(getResources().getColor(R.color.colorGray));
            //拦截点击,防止底部的view变成可点击
            mFragmentView.setClickable(true);
            // Binding happens before initViews so @BindView fields are set when subclasses use
            // them.
            ButterKnife.bind(this, mFragmentView);
            if (mPresenter != null) {
                ((IPresenter<IView>) mPresenter).attachView(this);
                mPresenter.onCreate();
            }
            initViews(mFragmentView);
        }

        return mFragmentView;
    }

    protected void openUrl(String url) {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).openUrl(url);
        } else {
            LogUtils.d("请Activity继承自BaseActivity，并保证context不为空");
        }
    }


    @Override
    public void showProgress(String msg) {
        ((BaseActivity)mContext).showProgress(msg);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity)mContext).hideProgress();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        // Ends every subscription subclasses added here, so their callbacks stop once the fragment
        // is destroyed.
        mCompositeSubscription.unsubscribe();
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking runs only once the user has agreed to the privacy protocol, and
        // onPause uses the same check so the calls stay paired.
        if(HomePrivacyDialogFragment.isAgreeProtocol()) {
                MobclickAgent.onResume(getActivity());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(HomePrivacyDialogFragment.isAgreeProtocol()) {
                MobclickAgent.onPause(getActivity());
        }
    }
}
