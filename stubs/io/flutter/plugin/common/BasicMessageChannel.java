// Stand-in for an outside class: a message channel's handler and reply callbacks.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
