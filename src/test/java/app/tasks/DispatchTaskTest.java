/*
 * Drives DispatchTask, which runs a different action for each integer kind on a target and an
 * argument, through many kinds between -1 and 29 and two further constructors. Each test builds
 * real or recording targets, runs one or more kinds, and asserts the side effects: listener calls,
 * callback values, surfaces, DRM sessions, files, HTTP requests and log lines. The seen list is
 * shared by the logger, the callback and many consumers, so its order records the sequence in
 * which the task reached them.
 */
package app.tasks;

import static org.junit.Assert.*;

import activity.BackDispatcher;
import activity.HostActivity;
import analytics.AnalyticsCollector;
import async.TaskCompletion;
import credential.*;
import display.LayoutInfo;
import drm.DrmDispatcher;
import drm.SessionReference;
import envelope.Envelope;
import failure.CredentialError;
import firebase.AppInstance;
import layout.LayoutInfoForwarder;
import player.PlayerCore;
import player.PlayerListener;
import player.TrackFormat;
import provider.ProviderController;
import request.RequestHandler;
import runtime.Failure;
import sessions.SessionManager;
import video.TextureSurfaceView;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Surface;

import com.google.firebase.messaging.l;
import com.google.firebase.messaging.s_2;
import com.sun.net.httpserver.HttpServer;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.internal.util.m_2;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.x_2;
import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.cache.h_2;
import io.sentry.internal.debugmeta.c_2;
import io.sentry.protocol.*;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards, so cache files from one test
     * never reach another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    // Every log line and every callback value, in order.
    private final List<Object> seen = new ArrayList<>();
    /**
     * l records the message and then the error as two entries, so an error always sits right after
     * its message in seen; g records only the formatted message.
     */
    private final ILogger log = new ILogger() {
        public void l(SentryLevel level, String message, Throwable error) { seen.add(message); seen.add(error); }
        public void g(SentryLevel level, String message, Object... args) { seen.add(String.format(message, args)); }
    };
    private final ResultCallback callback = new ResultCallback() {
        public void onResult(Object result) { seen.add(result); }
        public void onError(Throwable error) { seen.add(error); }
    };

    private static void run(int kind, Object target, Object action) {
        new DispatchTask(kind, target, action).run();
    }

    @Test
    public void analyticsEventsReachTheCollectorAndListeners() {
        AnalyticsCollector collector = new AnalyticsCollector();
        RecordingListener listener = new RecordingListener();
        collector.listeners.add(listener);
        j1_2 channel = new j1_2();
        c_2 holder = new c_2();
        channel.t = holder.u = new PlayerListener(new PlayerCore(collector));
        Exception error = new Exception("lost");
        run(0, channel, "text");
        run(1, channel, error);
        run(5, holder, "label");
        // Each event adds three listener entries: the callback name, the event time stored under
        // its id, then the passed value.
        assertEquals(Arrays.asList("channelText", collector.eventTimes.get(1019), "text",
            "channelError", collector.eventTimes.get(1030), error,
            "holderText", collector.eventTimes.get(1012), "label"), listener.calls);
        // Kinds 0 and 5 do not accept a null target.
        assertThrows(NullPointerException.class, () -> run(0, null, "text"));
        assertThrows(NullPointerException.class, () -> run(5, null, "text"));
    }

    @Test
    public void credentialOutcomesReachTheCallback() throws Exception {
        CredentialResponse response = new CredentialResponse();
        ProviderResponse provided = new ProviderResponse();
        Exception cause = new Exception("cause");
        CredentialError error = new CredentialError("denied");
        RequestHandler handler = new RequestHandler(callback);
        run(2, handler, response);
        // A Failure is unwrapped: the expected list holds its cause, not the Failure itself.
        run(3, handler, new Failure(cause));
        run(4, handler, error);
        run(7, new ProviderController(callback), provided);
        // The order in seen follows the run order, so each kind delivers before run returns.
        assertEquals(Arrays.asList(response, cause, error, provided), seen);
    }

    @Test
    public void newSurfaceGoesToEveryPlayerBeforeTheOldIsReleased() {
        TextureSurfaceView view = new TextureSurfaceView();
        PlayerCore first = new PlayerCore(null);
        PlayerCore second = new PlayerCore(null);
        view.listeners.add(new PlayerListener(first));
        view.listeners.add(new PlayerListener(second));
        SurfaceTexture texture = new SurfaceTexture(1);
        // The first texture gives the view its first surface; old keeps it so its release can be
        // checked later.
        run(6, view, texture);
        Surface old = view.surface;
        assertSame(texture, view.surfaceTexture);
        // The second texture must replace the surface for both players and release the old one, as
        // the validity checks below show.
        run(6, view, new SurfaceTexture(2));
        assertSame(view.surface, first.outputSurface);
        assertSame(view.surface, second.outputSurface);
        assertTrue(view.surface.isValid());
        assertFalse(old.isValid());
    }

    @Test
    public void drmSessionIsAcquiredOnlyWhilePreparedAndHeld() {
        SessionManager manager = new SessionManager();
        SessionReference ref = new SessionReference(manager, new DrmDispatcher());
        TrackFormat format = new TrackFormat("video/avc", 1, 2);
        // Before prepare the call throws nothing and registers nothing, as the single reference at
        // the end confirms.
        run(8, ref, format);
        manager.prepare();
        // Prepared but without a player, the call throws NullPointerException and adds no
        // reference.
        assertThrows(NullPointerException.class, () -> run(8, ref, format));
        assertTrue(manager.references.isEmpty());
        manager.setPlayer(Looper.getMainLooper(), null);
        // With a player set, a released reference still gets no session.
        ref.released = true;
        run(8, ref, format);
        assertNull(ref.session);
        ref.released = false;
        // Only an unreleased reference on a prepared manager with a player acquires a session,
        // which carries the track format and the reference's dispatcher.
        run(8, ref, format);
        assertSame(format, ref.session.format);
        assertSame(ref.eventDispatcher, ref.session.eventDispatcher);
        assertEquals(List.of(ref), manager.references);
    }

    @Test
    public void messagingAndTaskCompletion() {
        Intent intent = new Intent("message");
        // Kind 9 must hand the intent to the consumer given to the target.
        run(9, new l(seen::add), intent);
        TaskCompletion done = new TaskCompletion();
        run(10, new s_2(() -> "result"), done);
        TaskCompletion failed = new TaskCompletion();
        Exception error = new Exception("failed");
        // A supplier that throws must put the exception on the completion instead of propagating
        // it.
        run(10, new s_2(() -> { throw error; }), failed);
        assertEquals(List.of(intent), seen);
        assertEquals("result", done.result);
        assertSame(error, failed.exception);
        assertThrows(NullPointerException.class, () -> run(10, null, new TaskCompletion()));
    }

    @Test
    public void backGestureReachesTheDispatcher() {
        // Turns on the platform back callback so the decor view has an OnBackInvokedDispatcher;
        // invoking its top callback afterwards must run the BackDispatcher's action.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        run(11, activity, new BackDispatcher(() -> seen.add("back")));
        activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher()
            .getTopCallback().onBackInvoked();
        assertEquals(List.of("back"), seen);
    }

    @Test
    public void layoutChannelAndScopeForwarding() {
        LayoutInfo info = new LayoutInfo();
        run(12, new LayoutInfoForwarder(seen::add), info);
        run(15, new JavaScriptChannel(seen::add), "message");
        k_2 scope = new k_2();
        // Kind 16 passes the scope itself to the U_2 consumer, which is why seen ends with scope.
        run(16, scope, (U_2) seen::add);
        assertEquals(Arrays.asList(info, "message", scope), seen);
    }

    @Test
    public void pluginTasksCompleteWithTheAppsData() {
        AppInstance app = new AppInstance("main");
        FlutterFirebaseCorePlugin.apps.put("main", app);
        TaskCompletion found = new TaskCompletion();
        // The two-argument task must look the app up by name in FlutterFirebaseCorePlugin.apps and
        // complete with it.
        new DispatchTask(found, "main").run();
        assertSame(app, found.result);
        FlutterFirebasePluginRegistry.plugins.put("messaging", a -> a.name + "-token");
        TaskCompletion data = new TaskCompletion();
        // Kind 14 must map each registered plugin name to what that plugin returns for the app,
        // here messaging to main-token.
        run(14, app, data);
        assertEquals(Map.of("messaging", "main-token"), data.result);
    }

    @Test
    public void shutdownAndFlushWaitForQueuedWork() {
        SentryOptions options = new SentryOptions();
        ExecutorService pending = Executors.newSingleThreadExecutor();
        // The queued work sleeps 100 ms first, so it is still running when the task starts; seeing
        // it first proves kind 17 waited.
        pending.execute(() -> sleepThenAdd("shut down"));
        run(17, new B_2(options), new Q_2(pending));
        // Kind 17 must leave the executor terminated, not just idle.
        assertTrue(pending.isTerminated());
        // The value handed to the I_2 callback, 15000, comes from the default SentryOptions.
        run(18, (I_2) timeout -> seen.add(timeout), options);
        C_2.a.executor.execute(() -> sleepThenAdd("flushed"));
        // The one-argument task must not return until the queued work has added its entry, giving
        // the order shut down, 15000, flushed.
        new DispatchTask(options).run();
        assertEquals(Arrays.asList("shut down", 15000L, "flushed"), seen);
    }

    private void sleepThenAdd(String value) {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure instead of silently skipping the add.
            throw new AssertionError(e);
        }
        seen.add(value);
    }

    @Test
    public void envelopeIsPostedGzippedToTheConfiguredUrl() throws Exception {
        // Port 0 lets the system pick a free loopback port, which the URL below reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/stream", exchange -> {
            // Decompresses and records the body, then answers 200 with -1, meaning no response
            // body.
            seen.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            SentryOptions options = new SentryOptions();
            options.setSpotlightConnectionUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/stream");
            run(19, new SpotlightIntegration(options, log), new Envelope("e1", List.of(Map.of("level", "info"), Map.of("level", "debug"))));
        } finally {
            // Stopped in finally so a failing run does not leave the server bound.
            server.stop(0);
        }
        // Expected entries: the envelope as JSON, then the status line the integration logs.
        assertEquals(List.of("{\"eventId\":\"e1\",\"item\":[{\"level\":\"info\"},{\"level\":\"debug\"}]}", "Envelope sent to spotlight: 200"), seen);
    }

    @Test
    public void envelopeFailuresAreLogged() {
        // Null options fail while building the connection, and the logger gets that message with
        // an IllegalArgumentException.
        run(19, new SpotlightIntegration(null, log), new Envelope("e1", null));
        assertEquals("An exception occurred while creating the connection to spotlight.", seen.get(0));
        assertTrue(seen.get(1) instanceof IllegalArgumentException);
        seen.clear();
        // No URL set and not on an emulator: the local default, where nothing listens.
        io.sentry.util.e_2.a = false;
        run(19, new SpotlightIntegration(new SentryOptions(), log), new Envelope("e1", null));
        // A refused connection logs two messages, each followed by its error, so the second
        // message sits at index 2 and the ConnectException at 3.
        assertEquals("An exception occurred while submitting the envelope to the Sentry server.", seen.get(0));
        assertEquals("An exception occurred while creating the connection to spotlight.", seen.get(2));
        assertTrue(seen.get(3) instanceof java.net.ConnectException);
    }

    @Test
    public void dateIsStampedBeforeTheFlagClears() {
        a_2 integration = new a_2();
        // Set to true first so the test can see kind 20 clear it.
        integration.A.set(true);
        long before = System.currentTimeMillis();
        run(20, integration, new io.sentry.transport.f_2());
        assertTrue(integration.z.getTime() >= before);
        assertFalse(integration.A.get());
        assertThrows(NullPointerException.class, () -> run(20, null, new io.sentry.transport.f_2()));
    }

    @Test
    public void integrationsAreSetUpOnlyWhileTheFlagIsClear() {
        SentryAndroidOptions options = new SentryAndroidOptions();
        AnrIntegration anr = new AnrIntegration();
        // Kind 21 must keep the options from the first run; the second run with new options
        // changes nothing.
        run(21, anr, options);
        run(21, anr, new SentryAndroidOptions());
        assertSame(options, anr.options);
        SystemEventsBreadcrumbsIntegration events = new SystemEventsBreadcrumbsIntegration();
        events.w = true;
        // While w is true kind 22 does nothing; once it is false the options must be
        // SentryAndroidOptions, or the cast throws ClassCastException.
        run(22, events, options);
        assertNull(events.options);
        events.w = false;
        assertThrows(ClassCastException.class, () -> run(22, events, new SentryOptions()));
        run(22, events, options);
        assertSame(options, events.options);
    }

    @Test
    public void choreographerIsTakenOnALooperThreadOnly() throws Exception {
        m_2 monitor = new m_2();
        // Robolectric runs the test on its main looper thread, so Choreographer.getInstance
        // succeeds here.
        run(23, monitor, log);
        assertSame(Choreographer.getInstance(), monitor.B);
        m_2 other = new m_2();
        // A plain thread has no Looper, so Choreographer.getInstance throws IllegalStateException,
        // which kind 23 logs instead of propagating; join makes the assertions wait for it.
        Thread thread = new Thread(() -> run(23, other, log));
        thread.start();
        thread.join();
        assertNull(other.B);
        assertEquals("Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", seen.get(0));
        assertTrue(seen.get(1) instanceof IllegalStateException);
    }

    @Test
    public void viewTreeIsDrawnIntoTheFrame() {
        // A 10 x 10 red root with a blue child covering 2 to 6, so pixel (0,0) must be red and
        // (2,2) blue.
        e_2 root = new e_2(new Rect(0, 0, 10, 10), Color.RED, List.of(new e_2(new Rect(2, 2, 6, 6), Color.BLUE, List.of())));
        ReplayIntegration integration = new ReplayIntegration();
        x_2 frame = new x_2(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 10, 10, integration);
        // Set to true first so the test can see kind 24 clear it.
        frame.D_3.set(true);
        run(24, frame, root);
        assertEquals(Color.RED, frame.A.getPixel(0, 0));
        assertEquals(Color.BLUE, frame.A.getPixel(2, 2));
        assertSame(frame.A, integration.lastFrame);
        assertTrue(frame.F.get());
        assertFalse(frame.D_3.get());
        // Without an integration, kind 24 must not throw and must still leave F true.
        x_2 alone = new x_2(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 10, 10, null);
        run(24, alone, root);
        assertTrue(alone.F.get());
    }

    @Test
    public void cacheFilesAreWrittenAndDeleted() throws Exception {
        File dir = folder.getRoot();
        h_2 cache = new h_2(new SentryOptions(), dir);
        Contexts contexts = new Contexts();
        contexts.put("os", "android");
        // Kinds 25 to 29 store replay, user, breadcrumb, contexts and transaction data; each
        // breadcrumb run appends one line to the queue file, while the others write a whole JSON
        // file.
        run(25, cache, new t_2("r1"));
        run(26, cache, new User("u1"));
        run(27, cache, new Breadcrumb("tap"));
        run(27, cache, new Breadcrumb("scroll"));
        run(28, cache, contexts);
        run(29, cache, "checkout");
        assertEquals("{\"id\":\"r1\"}", read(dir, "replay.json"));
        assertEquals("{\"id\":\"u1\"}", read(dir, "user.json"));
        assertEquals("{\"message\":\"tap\"}\n{\"message\":\"scroll\"}\n", read(dir, "breadcrumbs.queue"));
        assertEquals("{\"os\":\"android\"}", read(dir, "contexts.json"));
        // The transaction name is stored as a JSON string, hence the quotes.
        assertEquals("\"checkout\"", read(dir, "transaction.json"));
        // After a null user and kind -1, neither user.json nor transaction.json may remain.
        run(26, cache, null);
        run(-1, cache, null);
        assertFalse(new File(dir, "user.json").exists());
        assertFalse(new File(dir, "transaction.json").exists());
    }

    private static String read(File dir, String name) throws Exception {
        return Files.readString(new File(dir, name).toPath());
    }

    @Test
    public void breadcrumbQueueFailureIsLogged() throws Exception {
        SentryOptions options = new SentryOptions();
        options.setLogger(log);
        // newFile creates a regular file, so using it as the cache directory makes the queue write
        // fail with an IOException that is logged.
        run(27, new h_2(options, folder.newFile("not-a-folder")), new Breadcrumb("tap"));
        assertEquals("Failed to add breadcrumb to file queue", seen.get(0));
        assertTrue(seen.get(1) instanceof java.io.IOException);
    }
}
