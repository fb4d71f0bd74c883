// Stand-in for an outside class: a channel from page scripts; each message goes to its receiver.
package io.flutter.plugins.webviewflutter;

import java.util.function.Consumer;

public final class JavaScriptChannel {
    public final Consumer<String> receiver;

    public JavaScriptChannel(Consumer<String> receiver) {
        this.receiver = receiver;
    }

    public static void a(JavaScriptChannel channel, String message) {
        channel.receiver.accept(message);
    }
}
