/*
 * Per-service Dagger graph exposing the service as a @ForService Context and the application
 * context from ApplicationComponent.
 */
package com.veltevik.culture.di.component;

import android.content.Context;

import com.veltevik.culture.di.module.ServiceModule;
import com.veltevik.culture.di.scope.ForApplication;
import com.veltevik.culture.di.scope.ForService;
import com.veltevik.culture.di.scope.PerService;

import dagger.Component;

@PerService
@Component(modules = ServiceModule.class,dependencies = ApplicationComponent.class)
public interface ServiceComponent {

    @ForService
    Context getServiceContext();//使用@ForService标注该重用依赖

    /**
     * ServiceModule does not bind this; it is resolved through the ApplicationComponent
     * dependency.
     */
    @ForApplication
    Context getApplicationContext();
}
