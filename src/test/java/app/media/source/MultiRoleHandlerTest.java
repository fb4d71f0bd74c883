/*
 * Exercises MultiRoleHandler, whose behaviour is picked mostly by an integer role passed with its
 * target object. Depending on the role, it scores codecs, records and sums dropped-event rows,
 * deletes old events, resets upload state, schedules alarms, fans out captions, builds objects,
 * creates track infos, calls listener callbacks, answers bridge messages, matches views or commits
 * input content. setUp builds an EventStore over a clock read from now[0]. The database tests seed
 * rows with events() and read whole tables back as text with rows().
 */
package app.media.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Clock value shared with the store: 10000 ms is the current time, and a negative value makes
     * every clock read throw, which the rollback test uses to fail partway through.
     */
    private final long[] now = {10_000};
    private eventstore.EventStore store;

    @Before
    public void setUp() {
        // Judging by the cleanup test, the 3000 passed to StoreConfig acts as the age limit: with
        // the clock at 10000, events at 7000 or later stay and earlier ones are deleted.
        store = new eventstore.EventStore(context, "events.db", () -> {
            if (now[0] < 0) {
                throw new IllegalStateException("no clock");
            }
            return now[0];
        }, new eventstore.StoreConfig(3_000));
    }

    /**
     * Joins each row's columns with commas and ends each row with ';', so "a,1,6;b,1,4;" is two
     * rows and an empty table gives ""; try-with-resources closes the cursor.
     */
    private String rows(String sql) {
        StringBuilder text = new StringBuilder();
        try (Cursor c = store.getDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    text.append(i == 0 ? "" : ",").append(c.getString(i));
                }
                text.append(';');
            }
        }
        return text.toString();
    }

    /**
     * Arguments must come in transport-name, timestamp pairs, each pair becoming one events row.
     */
    private void events(Object... nameAndTime) {
        for (int i = 0; i < nameAndTime.length; i += 2) {
            store.getDatabase().execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES (?, ?)", new Object[] {nameAndTime[i], nameAndTime[i + 1]});
        }
    }

    @Test
    public void scoresCodecByMimeTypeOrAlternativeAndSupport() {
        // The three scores show the outcomes: an hevc codec listing mv-hevc scores 1, while an
        // hevc codec without mv-hevc and an avc codec with it both score 0.
        MultiRoleHandler handler = new MultiRoleHandler(0, new player.TrackFormat("video/mv-hevc", 0, 0).buildUpon().buildFormat());
        assertEquals(1, handler.score(new mediacodec.CodecDescriptor("video/hevc", Set.of("video/mv-hevc"))));
        assertEquals(0, handler.score(new mediacodec.CodecDescriptor("video/hevc", Set.of("video/hevc"))));
        assertEquals(0, handler.score(new mediacodec.CodecDescriptor("video/avc", Set.of("video/mv-hevc"))));
    }

    @Test
    public void recordsDroppedRowsAndSummarizesThem() {
        // Two dropped-count rows: 3 for source a and 2 for source b.
        MatrixCursor cursor = new MatrixCursor(new String[] {"n", "name"});
        cursor.addRow(new Object[] {3, "a"});
        cursor.addRow(new Object[] {2, "b"});
        MultiRoleHandler handler = new MultiRoleHandler(27, store);
        // Role 27 returns null from apply and records the counts. A second pass over the same rows
        // doubles them to 3+3=6 and 2+2=4 in the same one row per source, rather than adding rows.
        assertNull(handler.apply(cursor));
        // apply reads the cursor to its end, so it is rewound before the second pass.
        cursor.moveToPosition(-1);
        handler.apply(cursor);
        assertEquals("a,1,6;b,1,4;", rows("SELECT * FROM log_event_dropped ORDER BY log_source"));

        // Role 23 returns the table as a summary keyed by source and then by reason name; the
        // TreeMap sorts it so the string comparison is stable.
        clientmetrics.MetricsSummary summary = (clientmetrics.MetricsSummary) new MultiRoleHandler(23, store).execute();
        assertEquals("{a={MESSAGE_TOO_OLD=6}, b={MESSAGE_TOO_OLD=4}}", new java.util.TreeMap<>(summary.droppedBySource).toString());
    }

    @Test
    public void cleanupDeletesOldEventsAndRecordsThemAsDropped() {
        // With the clock at 10000 and a 3000 limit, a's 1000 and 6999 and b's 2000 fall before
        // 7000: three events are deleted and counted as 2 for a and 1 for b.
        events("a", 1_000, "a", 6_999, "a", 7_000, "b", 2_000, "c", 9_000);
        assertEquals(3, new MultiRoleHandler(24, store).execute());
        assertEquals("a,7000;c,9000;", rows("SELECT * FROM events ORDER BY timestamp_ms"));
        assertEquals("a,1,2;b,1,1;", rows("SELECT * FROM log_event_dropped ORDER BY log_source"));
    }

    @Test
    public void resetClearsDropsAndStampsUploadTime() {
        store.recordDroppedEvents(5, clientmetrics.DropReason.MESSAGE_TOO_OLD, "a");
        // Role 25, through UploadCoordinator, clears every drop row, writes the clock value 10000
        // into global_log_event_state and returns null.
        assertNull(new MultiRoleHandler(25, new scheduling.UploadCoordinator(store)).execute());
        assertEquals("", rows("SELECT * FROM log_event_dropped"));
        assertEquals("10000;", rows("SELECT * FROM global_log_event_state"));
    }

    @Test
    public void aThrowRollsTheWholeTransactionBack() {
        events("a", 1_000);
        // The trigger aborts any delete on events, so cleanup fails after it has already recorded
        // its drops; the empty table afterwards shows both steps ran in one transaction.
        store.getDatabase().execSQL("CREATE TRIGGER keep BEFORE DELETE ON events BEGIN SELECT RAISE(ABORT, 'kept'); END");
        try {
            new MultiRoleHandler(24, store).execute();
            fail();
        } catch (RuntimeException expected) {
        }
        // The drops recorded before the failed delete are undone with it.
        assertEquals("", rows("SELECT * FROM log_event_dropped"));

        store.recordDroppedEvents(5, clientmetrics.DropReason.MESSAGE_TOO_OLD, "a");
        // A negative clock makes the upload-time read throw IllegalStateException. The drop row
        // survives and the state stays 0, so the clearing was rolled back as well.
        now[0] = -1;
        try {
            new MultiRoleHandler(25, new scheduling.UploadCoordinator(store)).execute();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("a,1,5;", rows("SELECT * FROM log_event_dropped"));
        assertEquals("0;", rows("SELECT * FROM global_log_event_state"));
    }

    @Test
    public void reschedulesEachStoredContextOnce() {
        // Three events under two transport names lead to one alarm per name, two in all.
        events("a", 1, "a", 2, "b", 3);
        assertNull(new MultiRoleHandler(0, new scheduling.ContextInitializer(context, store)).execute());
        List<?> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(2, alarms.size());
    }

    @Test
    public void captionsGoToEveryOutput() {
        List<String> got = new ArrayList<>();
        // consume writes the same time and bytes to each output in array order.
        RoleProvider provider = new RoleProvider(0);
        provider.outputs = new extractor.SampleOutput[] {
            (timeUs, data) -> got.add("1:" + timeUs + ":" + new String(data)),
            (timeUs, data) -> got.add("2:" + timeUs + ":" + new String(data))};
        new MultiRoleHandler(0, provider).consume(77, new mediautil.ParsableBytes("cc".getBytes()));
        assertEquals(Arrays.asList("1:77:cc", "2:77:cc"), got);
    }

    public static class Item {
        public int value = 5;

    }

    public static class Failing {
        public Failing() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void constructsWithOrWithoutConstructor() throws Exception {
        // Role 19 calls the given no-argument Constructor, so the field initializer sets value to
        // 5.
        assertEquals(5, ((Item) new MultiRoleHandler(19, Item.class.getConstructor()).construct()).value);
        // Allocation runs no constructor, so the field keeps its zero value.
        assertEquals(0, ((Item) new MultiRoleHandler(0, Item.class).construct()).value);
    }

    @Test
    public void constructionFailuresBecomeRuntimeExceptions() throws Exception {
        try {
            // Role 19 wraps a throwing constructor in a RuntimeException that names the
            // constructor and keeps the original "boom" as its cause.
            new MultiRoleHandler(19, Failing.class.getConstructor()).construct();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed to invoke constructor 'app.media.source.MultiRoleHandlerTest$Failing()' with no args", e.getMessage());
            assertEquals("boom", e.getCause().getMessage());
        }
        try {
            // Role 0 cannot allocate an interface and says so in the message; a null class gets a
            // message that also mentions registering an InstanceCreator.
            new MultiRoleHandler(0, Runnable.class).construct();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
        }
        try {
            new MultiRoleHandler(0, null).construct();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Unable to create instance of null. Registering an InstanceCreator"));
        }
    }

    @Test
    public void createsOneTrackInfoPerTrack() {
        trackselection.SelectionParameters params = new trackselection.SelectionParameters();
        // createTracks(2, a group of 2, supports {4, 3}) yields one TrackInfo per track. Each
        // carries renderer index 2, its own track index, the support value at that index (3 for
        // track 1) and the shared parameters object.
        List<Object> tracks = new MultiRoleHandler(0, params).createTracks(2, new mediacommon.TrackGroupInfo(2), new int[] {4, 3});
        trackselection.TrackInfo second = (trackselection.TrackInfo) tracks.get(1);
        assertEquals(2, tracks.size());
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(second.rendererIndex, second.trackIndex, second.support));
        assertSame(params, second.parameters);
    }

    @Test
    public void invokesTheListenerCallbackOfItsKind() {
        List<Object> got = new ArrayList<>();
        mediacommon.PlayerListener listener = new mediacommon.PlayerListener() {
            public void onMediaMetadataChanged(mediacommon.MediaDetails m) { got.add(m); }
            public void onAudioAttributesChanged(mediacommon.AudioSettings a) { got.add(a); }
            public void onTrackSelectionParametersChanged(mediacommon.SelectionSettings s) { got.add(s); }
            public void onCues(captions.CueSet c) { got.add(c); }
            public void onMetadata(mediacommon.TimedMetadata t) { got.add(t); }
        };
        playercore.PlayerOwner owner = new playercore.PlayerOwner();
        owner.mediaMetadata = new mediacommon.MediaDetails();
        List<Object> targets = Arrays.asList(new mediacommon.MediaDetails(), new mediacommon.AudioSettings(), new mediacommon.SelectionSettings(), new captions.CueSet(), new playercore.PlayerCore(owner), new mediacommon.TimedMetadata());
        // Roles 1 to 6 each call the one callback that matches their target's type; role 5, given
        // a PlayerCore, passes along its owner's mediaMetadata instead of the core.
        for (int i = 0; i < 6; i++) {
            new MultiRoleHandler(i + 1, targets.get(i)).invoke(listener);
        }
        assertEquals(Arrays.asList(targets.get(0), targets.get(1), targets.get(2), targets.get(3), owner.mediaMetadata, targets.get(5)), got);

        analytics.MetricsListener metrics = new analytics.MetricsListener();
        playercore.DecoderStats stats = new playercore.DecoderStats();
        stats.droppedBuffers = 2;
        stats.renderedBuffers = 7;
        // Role 8 adds the stats to the listener's totals, so two calls give 2+2=4 dropped and
        // 7+7=14 played frames.
        new MultiRoleHandler(8, stats).invoke(metrics);
        new MultiRoleHandler(8, stats).invoke(metrics);
        mediacommon.PlaybackFailure failure = new mediacommon.PlaybackFailure();
        // Role 9 stores the failure as the pending error, and the five-argument form with
        // LoadData(3) sets ioErrorType to 3.
        new MultiRoleHandler(9, failure).invoke(metrics);
        new MultiRoleHandler(null, null, new LoadData(3), null, false).invoke(metrics);
        assertEquals(Arrays.asList(4, 14, 3), Arrays.asList(metrics.droppedFrames, metrics.playedFrames, metrics.ioErrorType));
        assertSame(failure, metrics.pendingError);

        player.PlayerEvent event = new player.PlayerEvent();
        // The three-argument form hands the event to a PlayerEventListener, where it lands at
        // index 6 after the six earlier callbacks.
        new MultiRoleHandler(null, event, 7).invoke((player.PlayerEventListener) got::add);
        assertSame(event, got.get(6));
    }

    @Test
    public void repliesWithResultOrThreeElementError() {
        List<Object> replies = new ArrayList<>();
        // Role 0 with a HostApiImpl answers through the reply callback. A result is wrapped in a
        // one-element list and a BridgeError becomes its code, message and details. Any other
        // throwable becomes its toString, its simple class name, and a string with its cause and
        // stack trace.
        new MultiRoleHandler(0, new bridge.HostApiImpl(() -> "v")).onMessage(null, replies::add);
        new MultiRoleHandler(0, new bridge.HostApiImpl(() -> {
            throw new bridge.BridgeError("E1", "bad", "more");
        })).onMessage(null, replies::add);
        new MultiRoleHandler(0, new bridge.HostApiImpl(() -> {
            throw new java.io.IOException("io", new IllegalStateException("root"));
        })).onMessage(null, replies::add);
        assertEquals(List.of("v"), replies.get(0));
        assertEquals(Arrays.asList("E1", "bad", "more"), replies.get(1));
        List<?> other = (List<?>) replies.get(2);
        assertEquals(Arrays.asList("java.io.IOException: io", "IOException"), other.subList(0, 2));
        assertTrue(((String) other.get(2)).startsWith("Cause: java.lang.IllegalStateException: root, Stacktrace: java.io.IOException: io"));
    }

    @Test
    public void visitsViewOfListedClasses() {
        // run is true when the view's class is among the listed ones: a TextView matches, a plain
        // View does not.
        MultiRoleHandler handler = new MultiRoleHandler(0, new Class[] {Button.class, TextView.class});
        assertTrue(handler.run(new TextView(context)));
        assertFalse(handler.run(new View(context)));
    }

    /**
     * One png item with a content URI and a link URI, shared by both commit tests.
     */
    private final InputContentInfo info = new InputContentInfo(Uri.parse("content://p/1"), new ClipDescription("img", new String[] {"image/png"}), Uri.parse("https://localhost/1"));

    @Test
    public void commitsContentToTheView() {
        View view = new View(context);
        // With no receive-content listener on the view, commitContent returns false.
        assertFalse(new MultiRoleHandler(0, view).commitContent(new contentpayload.ContentPayload(new inputcontent.InputContentImpl(info)), 1, null));

        ContentInfo[] got = new ContentInfo[1];
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            got[0] = payload;
            return null;
        });
        Bundle mine = new Bundle();
        mine.putString("k", "v");
        // The listener gets a ContentInfo from the input method that carries the link URI and
        // holds the content URI as its only clip item. Its extras hold the caller's entries plus
        // the InputContentInfo under an added key, while the caller's Bundle keeps its single
        // entry.
        assertTrue(new MultiRoleHandler(0, view).commitContent(new contentpayload.ContentPayload(new inputcontent.InputContentImpl(info)), 1, mine));
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, got[0].getSource());
        assertEquals(info.getLinkUri(), got[0].getLinkUri());
        assertEquals(info.getContentUri(), got[0].getClip().getItemAt(0).getUri());
        assertEquals("v", got[0].getExtras().getString("k"));
        assertSame(info, got[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals(1, mine.size());
    }

    @Test
    public void failedPermissionDeliversNothing() {
        View view = new View(context);
        boolean[] called = {false};
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            called[0] = true;
            return null;
        });
        // A requestPermission that throws makes commitContent return false before the view's
        // listener is ever called.
        inputcontent.InputContentImpl content = new inputcontent.InputContentImpl(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException("denied");
            }
        };
        assertFalse(new MultiRoleHandler(0, view).commitContent(new contentpayload.ContentPayload(content), 1, null));
        assertFalse(called[0]);
    }
}
