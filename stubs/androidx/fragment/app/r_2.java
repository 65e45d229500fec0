package androidx.fragment.app;

import o4.i_2;

/**
 * Stand-in for the ads SDK's ad callbacks (outside code): load results (m loaded, h failed) and
 * full-screen events (n shown, g dismissed, k failed to show). Each does nothing unless overridden.
 */
public abstract class r_2 {
    public void m(Object ad) {
    }

    public void h(i_2 error) {
    }

    public void n() {
    }

    public void g() {
    }

    public void k() {
    }
}
