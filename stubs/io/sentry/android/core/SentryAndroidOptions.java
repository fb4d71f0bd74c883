// Stand-in for an outside class: the settings for sending events from Android.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class SentryAndroidOptions extends SentryOptions {
}
