/*
 * Binds the given Service as the @ForService Context, cached once per @PerService component.
 */
package com.veltevik.culture.di.module;

import android.app.Service;
import android.content.Context;

import com.veltevik.culture.di.scope.ForService;
import com.veltevik.culture.di.scope.PerService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private Service mService;

    public ServiceModule(Service mService) {
        this.mService = mService;
    }

    @ForService
    @PerService
    @Provides
    public Context ProvideServiceContext() {
        // Returns the service itself, so callers get the service's context rather than the
        // application's.
        return mService;
    }
}
