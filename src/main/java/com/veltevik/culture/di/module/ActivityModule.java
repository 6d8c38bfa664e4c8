/*
 * Binds the activity passed to the constructor twice, as a @ForActivity Context and as Activity,
 * each cached per component.
 */
package com.veltevik.culture.di.module;

import android.app.Activity;
import android.content.Context;

import com.veltevik.culture.di.scope.ForActivity;
import com.veltevik.culture.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Kept for the component's lifetime; both providers return this same reference.
     */
    private Activity mActivity;

    public ActivityModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @ForActivity
    @PerActivity
    @Provides
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
