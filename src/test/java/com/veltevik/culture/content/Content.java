package com.veltevik.culture.content;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/**
 * Test steps of the content screens that {@code Screens} does not have: tapping a row by the text
 * it shows, and waiting for a toast.
 */
final class Content {

    private Content() {
    }

    /**
     * Waits until the screen shows the text, scrolling its lists down meanwhile, then taps the
     * nearest clickable view holding it.
     */
    static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        View root = activity.getWindow().getDecorView();
        TestServer.await("\"" + text + "\" to tap on " + activity.getClass().getSimpleName(),
                () -> (found[0] = find(root, text)) != null || scroll(root));
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing clickable holds \"" + text + "\"", view.isClickable());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls each list on screen down by half its height; always false. */
    private static boolean scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The article screen the app opens next, once its article has loaded. */
    static ArticleActivity article() {
        ArticleActivity article = Screens.next(ArticleActivity.class);
        TestServer.await("the article", () -> article.findViewById(R.id.ll_praise).hasOnClickListeners());
        return article;
    }

    /** Waits until the latest toast says this. */
    static void awaitToast(String text) {
        TestServer.await("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until a view of the screen shows exactly this text. */
    static void awaitExact(Activity activity, int id, String text) {
        TestServer.await("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> text.contentEquals(((TextView) activity.findViewById(id)).getText()));
    }
}
