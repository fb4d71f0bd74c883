// Stand-in for an outside class: a builder that keeps the int it was made with.
package com.google.firebase.messaging;

public final class w_2 {
    public final int a;

    public w_2(int a) {
        this.a = a;
    }
}
