// Stand-in for an outside class: work that computes a task's result, and may throw.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class s_2 {
    private final Callable<Object> work;

    public s_2(Callable<Object> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
