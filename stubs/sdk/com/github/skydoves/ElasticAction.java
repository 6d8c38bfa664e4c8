// Stand-in for ElasticAction (com.github.skydoves, not served here): a press-like scale animation on a view.
package com.github.skydoves;

import android.view.View;

/**
 * Elastic click effect: the view shrinks to the given scale and springs back to full size, each
 * half taking half the duration.
 */
public final class ElasticAction {

    private ElasticAction() {
    }

    public static void doAction(View view, int duration, float scaleX, float scaleY) {
        long half = duration / 2;
        view.animate().cancel();
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(half)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(half).start())
                .start();
    }
}
