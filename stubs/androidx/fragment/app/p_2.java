package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx's FragmentActivity (outside code): an activity with a fragment host (n.a)
 * and its fragment manager (n.a.d).
 */
public class p_2 extends Activity {
    public final Controller n = new Controller(new Host(this));

    public static final class Controller {
        public final Host a;

        public Controller(Host host) {
            this.a = host;
        }
    }

    public static final class Host {
        public final p_2 a;
        public final x_2 d;

        public Host(p_2 activity) {
            this.a = activity;
            this.d = new x_2(this);
        }
    }
}
