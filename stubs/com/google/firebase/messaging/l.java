// Stand-in for an outside class: handles messaging intents by passing each to its receiver.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.function.Consumer;

public final class l {
    public final Consumer<Intent> receiver;

    public l(Consumer<Intent> receiver) {
        this.receiver = receiver;
    }

    public void a(Intent intent) {
        receiver.accept(intent);
    }
}
