/*
 * Checks that ActionTask turns a kind and a stats object into one analytics event, sent to every
 * listener of the collector the owner is wired to. Kind 0 stamps the event at the reading period,
 * other kinds at the playing period with a current realtime. A null owner, or null stats, must
 * fail before any event time is stored.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsCollector;
import analytics.EventTime;

import app.media.source.PeriodId;

import io.sentry.j1_2;

import player.PlayerCore;
import player.PlayerListener;

import playercore.DecoderStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    private final AnalyticsCollector collector = new AnalyticsCollector();
    private final RecordingListener first = new RecordingListener();
    private final RecordingListener second = new RecordingListener();
    private final j1_2 owner = new j1_2();
    private final DecoderStats stats = new DecoderStats();

    /**
     * Gives the queue distinct playing and reading periods so the tests can tell which one an
     * event used, and links the owner to a PlayerListener over this collector.
     */
    public ActionTaskTest() {
        collector.periodQueue.playingPeriod = new PeriodId();
        collector.periodQueue.readingPeriod = new PeriodId();
        collector.listeners.addAll(Arrays.asList(first, second));
        owner.t = new PlayerListener(new PlayerCore(collector));
    }

    // Each listener got exactly the one callback, with the time kept for the id.
    private EventTime sentOnce(String callback, int eventId) {
        // Looks the time up by the event id the test expects; a wrong id yields null and the list
        // comparison fails.
        EventTime time = collector.eventTimes.get(eventId);
        assertEquals(Arrays.asList(callback, time, stats), first.calls);
        assertEquals(first.calls, second.calls);
        assertEquals(1, collector.eventTimes.size());
        return time;
    }

    @Test
    public void kindZeroReportsAtTheReadingPeriod() {
        new ActionTask(owner, stats, 0).run();
        EventTime time = sentOnce("readingCounters", 1020);
        assertSame(collector.periodQueue.readingPeriod, time.periodId);
    }

    @Test
    public void otherKindsReportAtTheCurrentTime() {
        new ActionTask(owner, stats, 3).run();
        EventTime time = sentOnce("counters", 1015);
        assertSame(collector.periodQueue.playingPeriod, time.periodId);
        assertTrue(time.realtimeMs > 0);
    }

    @Test
    public void nullOwnerFailsBeforeAnyEvent() {
        assertThrows(NullPointerException.class, () -> new ActionTask(null, stats, 1).run());
        assertThrows(NullPointerException.class, () -> new ActionTask(null, stats, 0).run());
        // Null stats with kind 0 must also throw before an event time is created.
        assertThrows(NullPointerException.class, () -> new ActionTask(owner, null, 0).run());
        assertTrue(collector.eventTimes.isEmpty());
    }
}
