// Stand-in for an outside class: named details about the device and app, by name.
package io.sentry.protocol;

import java.util.HashMap;

public final class Contexts extends HashMap<String, Object> {
}
