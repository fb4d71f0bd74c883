// Stand-in for an outside class: a scope that runs operations on itself one at a time.
package io.sentry;

public final class k_2 {

    public synchronized void e(U_2 op) {
        op.a(this);
    }
}
