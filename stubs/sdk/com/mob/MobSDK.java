// Stand-in for Mob's MobSDK (com.mob, not served here): takes the privacy-policy answer and does nothing with it.
package com.mob;

/**
 * Mob's SDK entry (used by ShareSDK). Nothing is collected or sent here, so the user's answer to
 * the privacy policy changes nothing.
 */
public final class MobSDK {

    private MobSDK() {
    }

    /**
     * Takes the user's answer to the privacy policy; the callback (the app passes none) is not
     * called.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
