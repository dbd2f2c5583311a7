// Stand-in, for compiling only: Glide 3's Glide.with(...) overloads name the support library's
// FragmentActivity, which no library here holds. The app passes only Context and Activity.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
