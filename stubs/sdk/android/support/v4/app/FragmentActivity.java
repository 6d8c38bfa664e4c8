// Stand-in for the support library's FragmentActivity, which Glide 3.7 names (the app itself uses AndroidX, where a Jetifier would map Glide's references).
package android.support.v4.app;

import android.app.Activity;

/**
 * No app screen extends it, so Glide takes its plain Activity path.
 */
public class FragmentActivity extends Activity {
}
