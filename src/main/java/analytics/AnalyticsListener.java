package analytics;

import playercore.DecoderStats;

/**
 * Receives the analytics events of the deferred tasks, one callback per event kind.
 */
public interface AnalyticsListener {
    // Kind 2: text reported through a data-channel factory.
    void onChannelText(EventTime eventTime, String text);

    // Kind 5: the decoder counters at the current time.
    void onCounters(EventTime eventTime, DecoderStats counters);

    // Kind 10: text reported through a holder.
    void onHolderText(EventTime eventTime, String text);

    // Kind 12: the decoder counters for the period being read.
    void onReadingCounters(EventTime eventTime, DecoderStats counters);

    // Kind 16: an error reported through a data-channel factory.
    void onChannelError(EventTime eventTime, Exception error);
}
