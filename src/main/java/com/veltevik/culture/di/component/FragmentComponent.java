/*
 * Per-fragment Dagger graph built from FragmentModule and ApplicationComponent; its inject methods
 * fill the @Inject fields of three fragment types.
 */
package com.veltevik.culture.di.component;

import android.app.Activity;
import android.content.Context;

import com.veltevik.culture.di.module.FragmentModule;
import com.veltevik.culture.di.scope.ForActivity;
import com.veltevik.culture.di.scope.ForApplication;
import com.veltevik.culture.di.scope.PerFragment;
import com.veltevik.culture.mvp.ui.fragment.BillFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment;

import dagger.Component;

@PerFragment
@Component(modules = FragmentModule.class, dependencies = ApplicationComponent.class)
public interface FragmentComponent {

    @ForActivity
    Context getActivityContext();

    @ForApplication
    Context getApplicationContext();

    /**
     * Comes from the fragment's host activity through FragmentModule, so the fragment must be
     * attached when this is first requested.
     */
    Activity getActivity();

    void inject(HomeFragment homeFragment);
    void inject(MyFragment mMyFragment);
    void inject(BillFragment billFragment);

}
