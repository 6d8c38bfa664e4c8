package com.veltevik.culture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.veltevik.culture.di.component.ApplicationComponent;
import com.veltevik.culture.di.component.DaggerApplicationComponent;
import com.veltevik.culture.di.module.ApplicationModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the ApplicationComponent, keeps the stack of the flow screens
 * (register, login, real-name) that clearStack closes together, and the search-history database.
 */
public class App extends Application {

    private static Context sContext;
    public static LiteOrm sDb;

    private ApplicationComponent mApplicationComponent;
    private final List<Activity> mStack = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        sDb = LiteOrm.newSingleInstance(this, "culture.db");
    }

    public static Context getAppContext() {
        return sContext;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Puts a screen of a flow on the stack.
     */
    public void popStack(Activity activity) {
        mStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mStack.remove(activity);
    }

    /**
     * Finishes every screen on the stack.
     */
    public void clearStack() {
        for (Activity activity : new ArrayList<>(mStack)) {
            activity.finish();
        }
        mStack.clear();
    }
}
