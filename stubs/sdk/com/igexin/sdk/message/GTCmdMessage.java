// Stand-in for Getui push (com.igexin.sdk, not served here): the result of a push command; the stand-in runs none.
package com.igexin.sdk.message;

/**
 * The result of a push command (binding an alias, setting tags, ...). The app issues no
 * commands, so the stand-in never makes one.
 */
public class GTCmdMessage {
}
