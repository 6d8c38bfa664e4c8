/*
 * Root Dagger component holding the app-wide @PerApp graph; only its two provision methods are
 * visible to the components that depend on it.
 */
package com.veltevik.culture.di.component;

import android.content.Context;

import com.veltevik.culture.di.module.ApplicationModule;
import com.veltevik.culture.di.scope.ForApplication;
import com.veltevik.culture.di.scope.PerApp;
import com.veltevik.culture.repository.net.ApiService;

import dagger.Component;

@PerApp
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    //provide methods or inject methods below.

    //子Component需要使用的依赖对象可以由此Component暴露出来
    @ForApplication
    Context getApplication();

    ApiService getApiService();
}
