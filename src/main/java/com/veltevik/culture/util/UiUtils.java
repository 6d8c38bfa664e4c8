package com.veltevik.culture.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.common.rx.TransformUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Screen helpers: opening pages, sizes, the soft keyboard, money text and web view settings.
 */
public class UiUtils {

    /**
     * The application context.
     */
    public static Context getContext() {
        return App.getAppContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Converts dp to pixels with the density of the screen.
     */
    public static int dip2px(int dp) {
        return Utils.dp2px(getContext(), dp);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWith() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width of the activity's display in pixels.
     */
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static boolean activityIsFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void jumpToPage(Context context, Class<?> cls) {
        jumpToPage(context, cls, null);
    }

    /**
     * Opens the page cls with the extras of bundle. A context that is not an activity starts it in
     * a new task.
     */
    public static void jumpToPage(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    /**
     * Opens the page cls and closes the current one.
     */
    public static void jumpToPageAndFinishSelf(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * Opens the web page screen cls on url (the "url" extra).
     */
    public static void jumpToWebPage(Context context, Class<?> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void openCall(Context context, String phone) {
        AppUtils.makeCall(context, phone);
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Money with the yuan sign and two decimals, e.g. 12.5 gives "¥12.50".
     */
    public static String getMoney(Context context, double money) {
        return context.getString(R.string.util_money, getMoneys(context, money));
    }

    /**
     * Money with two decimals and no sign, e.g. 70.0 gives "70.00".
     */
    public static String getMoneys(Context context, double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    /**
     * Splits a comma separated value (merchant labels, the two seat ids of a love seat) into its
     * parts; null when the value is empty.
     */
    public static List<String> getListStringSplitValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String s : Arrays.asList(value.split("[,，]"))) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Whether the text holds an emoji.
     */
    public static boolean containsEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isEmojiChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Surrogate halves (emoji beyond the basic plane), the symbol and dingbat blocks, and the
     * joiner and variation marks that emoji sequences use.
     */
    private static boolean isEmojiChar(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2300 && c <= 0x23FF)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || c == 0x20E3 || c == 0xFE0F;
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return TransformUtils.defaultSchedulers();
    }

    /**
     * Settings of the app's content web views: scripts, DOM storage and a database in cachePath.
     */
    public static void setWebviewSetting(WebSettings settings, String cachePath) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(cachePath);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
