// Stand-in for an outside class: the apps set up so far, by name; looks one up for a task.
package io.flutter.plugins.firebase.core;

import async.TaskCompletion;

import firebase.AppInstance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterFirebaseCorePlugin {
    public static final Map<String, AppInstance> apps = new ConcurrentHashMap<>();

    // The task gets the named app, or an exception when no app has that name.
    public static void g(TaskCompletion task, String appName) {
        AppInstance app = apps.get(appName);
        if (app == null) {
            task.setException(new IllegalArgumentException("No app named " + appName));
        } else {
            task.setResult(app);
        }
    }
}
