// Stand-in for the support library's Fragment, which Glide 3.7 names (the app itself uses AndroidX, where a Jetifier would map Glide's references).
package android.support.v4.app;

/**
 * Never instantiated by the app: it only lets Glide's Fragment overloads resolve.
 */
public class Fragment {
}
