/*
 * Binds a fragment and its host activity, the activity as both Activity and @ForActivity Context,
 * each cached per fragment component.
 */
package com.veltevik.culture.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.veltevik.culture.di.scope.ForActivity;
import com.veltevik.culture.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @ForActivity
    @PerFragment
    @Provides
    public Context provideActivityContext() {
        // getActivity() returns null while the fragment is detached, and Dagger rejects null from
        // a provider not marked @Nullable, so request this binding only after attach.
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }

}
