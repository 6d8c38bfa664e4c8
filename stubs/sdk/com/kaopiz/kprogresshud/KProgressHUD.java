// Stand-in for KProgressHUD (com.kaopiz.kprogresshud, not served here): the type only; the app declares a field of it and never builds one.
package com.kaopiz.kprogresshud;

/**
 * Progress dialog type. The app's BaseActivity keeps a field of this type but shows its progress
 * with its own dialog, so nothing of it is called.
 */
public class KProgressHUD {
}
