// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api, not served here): opening it only says it is unavailable.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

/**
 * Online customer service. There is no customer-service backend here: opening the service shows
 * a short notice instead of a conversation, and there is no session to log out of.
 */
public final class Unicorn {

    private Unicorn() {
    }

    /**
     * Would open the conversation titled {@code title}; shows that the service is unavailable.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the customer-service session; none is ever opened here.
     */
    public static void logout() {
    }
}
