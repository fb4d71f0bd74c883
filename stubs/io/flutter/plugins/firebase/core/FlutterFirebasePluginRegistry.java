// Stand-in for an outside class: the registered plugins, by name; gathers their data for an app.
package io.flutter.plugins.firebase.core;

import async.TaskCompletion;

import firebase.AppInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<AppInstance, Object>> plugins = new ConcurrentHashMap<>();

    // The task gets each plugin's data for the app by plugin name, or the exception of a plugin that fails.
    public static void b(AppInstance app, TaskCompletion task) {
        Map<String, Object> data = new HashMap<>();
        try {
            for (Map.Entry<String, Function<AppInstance, Object>> plugin : plugins.entrySet()) {
                data.put(plugin.getKey(), plugin.getValue().apply(app));
            }
            task.setResult(data);
        } catch (RuntimeException e) {
            task.setException(e);
        }
    }
}
