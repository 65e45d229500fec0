package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx's FragmentActivity (outside code): an activity with a fragment host
 * (mFragments.mHost) and its fragment manager (mFragments.mHost.mFragmentManager).
 */
public class FragmentActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
}
