/*
 * Supplies the app-wide context and the API service, each cached once per @PerApp component.
 */
package com.veltevik.culture.di.module;

import android.content.Context;

import com.veltevik.culture.App;
import com.veltevik.culture.di.scope.ForApplication;
import com.veltevik.culture.di.scope.PerApp;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.RetrofitManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private App mApplication;

    public ApplicationModule(App application) {
        this.mApplication = application;
    }

    @ForApplication
    @PerApp
    @Provides
    public Context provideApplicationContext() {
        // Returns getApplicationContext() of the App passed in, under the @ForApplication
        // qualifier.
        return mApplication.getApplicationContext();
    }

    @PerApp
    @Provides
    public ApiService provideApiService() {
        // Delegates to RetrofitManager; @PerApp keeps the first instance it returns for the
        // component's life.
        return RetrofitManager.getInstance().getApiService();
    }

}
