package androidx.activity.result;

/**
 * Base of the app's ad and permission callbacks. Each hook does nothing unless a subclass
 * overrides it: f clicked, g dismissed, l failed to show, m impression, o showed, n(Object)
 * loaded, u permission granted, p permission denied.
 */
public class c_2 {
    public c_2() {
    }

    public c_2(int kind) {
    }

    public void f() {
    }

    public void g() {
    }

    public void l() {
    }

    public void m() {
    }

    public void o() {
    }

    public void n(Object o) {
    }

    public void u() {
    }

    public void p() {
    }
}
