/*
 * Builds a three-tab bill screen that has no presenter. initViews attaches a pager adapter that
 * takes its pages from TYPES and its titles from TITLES by the same index. It then links the
 * TabLayout to the pager, so the tabs follow the adapter's titles.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.fragment.BillFragment;

/**
 * My bills (我的账单): tabs over one BillFragment page per bill type, all bills, top-ups and
 * spending.
 */
public class MyBillPagerActivity extends BaseActivity {

    /**
     * The bill type each page asks the server for, in tab order: 0 all, 1 top-ups, 2 spending.
     */
    private static final int[] TYPES = {0, 1, 2};
    /**
     * Title string ids, matched to TYPES by index. getCount uses TYPES.length, so this array needs
     * at least that many entries.
     */
    private static final int[] TITLES = {R.string.bill_tab_all, R.string.bill_tab_charge, R.string.bill_tab_consume};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill_pager;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TabLayout tabBill = findViewById(R.id.tab_bill);
        ViewPager vpBill = findViewById(R.id.vp_bill);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible bill page reaches the
        // resumed state; the other pages stay started.
        vpBill.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // This is called only for pages the fragment manager does not hold yet. Position 2
                // gives BillFragment.newInstance(2), the spending list.
                return BillFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        tabBill.setupWithViewPager(vpBill);
    }
}
