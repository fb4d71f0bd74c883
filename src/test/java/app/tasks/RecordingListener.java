/*
 * An AnalyticsListener for tests that keeps every callback it receives, in arrival order, in one
 * flat list, so a test can check what was reported against an expected sequence.
 */
package app.tasks;

import analytics.AnalyticsListener;
import analytics.EventTime;

import playercore.DecoderStats;

import java.util.ArrayList;
import java.util.List;

// Records each callback as its name, event time and value.
final class RecordingListener implements AnalyticsListener {
    /**
     * Each callback adds exactly three entries, so the k-th callback's name sits at index 3k;
     * after onChannelText and then onCounters the list holds six entries, with "counters" at index
     * 3.
     */
    final List<Object> calls = new ArrayList<>();

    private void add(String name, EventTime time, Object value) {
        calls.add(name);
        calls.add(time);
        calls.add(value);
    }

    public void onChannelText(EventTime time, String text) { add("channelText", time, text); }
    public void onCounters(EventTime time, DecoderStats counters) { add("counters", time, counters); }
    public void onHolderText(EventTime time, String text) { add("holderText", time, text); }
    public void onReadingCounters(EventTime time, DecoderStats counters) { add("readingCounters", time, counters); }
    public void onChannelError(EventTime time, Exception error) { add("channelError", time, error); }
}
