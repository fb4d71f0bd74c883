// Stand-in for an outside class: a holder of two slots, a position table (t) and a format or listener (u).
package io.sentry.internal.debugmeta;

public class c_2 {
    public Object t;
    public Object u;
}
