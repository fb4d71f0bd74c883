/*
 * Runs one of many small deferred actions on whatever thread executes it. The kind picks a branch,
 * which casts target and action to that branch's types and calls into the target. The branches
 * cover player analytics events, credential and provider callbacks, swapping a video output
 * surface, acquiring a DRM session, Firebase messaging and plugin work, and Sentry integration
 * setup, frame capture and scope-cache writes. A kind paired with arguments of other types fails
 * with ClassCastException when run. Two extra constructors build tasks with kind 13 and kind 18
 * already fixed.
 */
package app.tasks;

import activity.BackDispatcher;
import activity.HostActivity;

import analytics.AnalyticsCollector;
import analytics.EventTask;
import analytics.EventTime;

import async.TaskCompletion;

import credential.CredentialResponse;
import credential.ProviderResponse;

import display.LayoutInfo;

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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Surface;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.sentry.B_2;
import io.sentry.ILogger;
import io.sentry.I_2;
import io.sentry.Q_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.U_2;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.v_2;
import io.sentry.android.replay.x_2;
import io.sentry.j1_2;
import io.sentry.protocol.User;
import io.sentry.protocol.t_2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

public final class DispatchTask implements Runnable {

    /**
     * Values 0 to 28 have their own cases, and any other value falls to the default branch, which
     * writes or deletes the transaction cache entry.
     */
    public final int kind;
    /**
     * Target and action are untyped, so each branch relies on the creator having paired them with
     * the matching kind.
     */
    public final Object target;
    public final Object action;

    public DispatchTask(
        int kind,
        Object target,
        Object action) {
            this.kind = kind;
            this.target = target;
            this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                j1_2 owner = (j1_2) target;
                // getClass() throws NullPointerException for a null owner before its listener
                // field is dereferenced. The same idiom recurs in later branches.
                owner.getClass();
                String value = (String) this.action;
                PlayerCore player = ((PlayerListener) owner.t).player;
                AnalyticsCollector collector = player.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                // Cases 0, 1 and 5 differ only in payload, event code and EventTask kind. Here the
                // codes are 1019 and 2.
                collector.sendEvent(eventTime, 1019, new EventTask(eventTime, value, 2));
                return;
            }
            
            case 1: {
                j1_2 owner = (j1_2) target;
                owner.getClass();
                Exception error = (Exception) action;
                PlayerCore player = ((PlayerListener) owner.t).player;
                AnalyticsCollector collector = player.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1030, new EventTask(eventTime, error, 16));
                return;
            }
            
            case 2: {
                RequestHandler handler = (RequestHandler) target;
                CredentialResponse response = (CredentialResponse) action;
                // Cases 2 to 4 all report to the same handler callback: success goes to onResult,
                // and failures go to onError.
                handler.getCallback().onResult(response);
                return;
            }
            
            case 3: {
                RequestHandler handler = (RequestHandler) target;
                Failure failure = (Failure) action;
                // Only the exception held by the Failure is passed on, not the Failure wrapper.
                handler.getCallback().onError(failure.exception);
                return;
            }
            
            case 4: {
                RequestHandler handler = (RequestHandler) target;
                CredentialError error = (CredentialError) action;
                handler.getCallback().onError(error);
                return;
            }
            
            case 5: {
                io.sentry.internal.debugmeta.c_2 owner = (io.sentry.internal.debugmeta.c_2) target;
                owner.getClass();
                String value = (String) action;
                // This owner type holds its listener in field u rather than t.
                PlayerCore player = ((PlayerListener) owner.u).player;
                AnalyticsCollector collector = player.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1012, new EventTask(eventTime, value, 10));
                return;
            }
            
            case 6: {
                TextureSurfaceView view = (TextureSurfaceView) target;
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface oldSurface = view.surface;
                SurfaceTexture texture = (SurfaceTexture) action;
                // A new Surface is built for each texture, so the view never shares one Surface
                // between two textures.
                Surface surface = new Surface(texture);
                view.surfaceTexture = texture;
                view.surface = surface;
                // Every listener's player is switched to the new surface before the old texture
                // and surface are released, so no player is left rendering to a released surface.
                for (PlayerListener listener : view.listeners) {
                    listener.player.setOutputSurface(surface);
                }

                // On the first texture no earlier one exists, so both releases are skipped while
                // the fields are null.
                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }

                return;
            }
            
            case 7: {
                ProviderController controller = (ProviderController) target;
                ProviderResponse response = (ProviderResponse) action;
                controller.callback.onResult(response);
                return;
            }
            
            case 8: {
                SessionReference reference = (SessionReference) target;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager's prepare count is nonzero and this
                // reference has not been released. Otherwise the task does nothing and the
                // reference stays untracked.
                if (manager.prepareCount != 0) {
                    if (!reference.released) {
                        Looper looper = manager.playbackLooper;
                        // The playback looper must be set by now. A null looper throws here rather
                        // than inside acquireSession.
                        looper.getClass();
                        reference.session = manager.acquireSession(looper, reference.eventDispatcher, (TrackFormat) action, false);
                        // The reference joins the manager's list only after a session has been
                        // stored in it.
                        manager.references.add(reference);
                    }
                }
                return;
            }
            
            case 9: {
                ((com.google.firebase.messaging.l) this.target).a((Intent) this.action);
                return;
            }
            
            case 10: {
                TaskCompletion task = (TaskCompletion) action;
                com.google.firebase.messaging.s_2 work = (com.google.firebase.messaging.s_2) target;
                // The null check on the work runs before the try, so a null target escapes run()
                // instead of failing the task.
                work.getClass();
                // Anything the work throws is stored in the task instead of leaving run().
                try {
                    task.setResult(work.a());
                } catch (Exception ex) {
                    task.setException(ex);
                }
                return;
            }
            
            case 11: {
                HostActivity activity = (HostActivity) target;
                BackDispatcher dispatcher = (BackDispatcher) action;
                HostActivity.addObserverForBackInvoker(activity, dispatcher);
                return;
            }
            
            case 12: {
                LayoutInfoForwarder forwarder = (LayoutInfoForwarder) target;
                LayoutInfo value = (LayoutInfo) action;
                forwarder.consumer.accept(value);
                return;
            }
            
            case 13: {
                // Case 13 is what the two-argument constructor below always produces.
                FlutterFirebaseCorePlugin.g((TaskCompletion) target, (String) action);
                return;
            }
            
            case 14: {
                FlutterFirebasePluginRegistry.b((AppInstance) target, (TaskCompletion) action);
                return;
            }
            
            case 15: {
                JavaScriptChannel channel = (JavaScriptChannel) target;
                JavaScriptChannel.a(channel, (String) action);
                return;
            }
            
            case 16: {
                io.sentry.k_2 scope = (io.sentry.k_2) target;
                U_2 op = (U_2) action;
                scope.e(op);
                return;
            }
            
            case 17: {
                B_2 options = (B_2) target;
                Q_2 op = (Q_2) action;
                // The shutdown timeout is read from the options when the task runs, not when it is
                // built.
                long timeout = options.a.getShutdownTimeoutMillis();
                op.s(timeout);
                return;
            }
            
            case 18: {
                I_2 client = (I_2) target;
                SentryOptions options = (SentryOptions) action;
                // The flush timeout likewise comes from the options at run time. This is the
                // branch the single-argument constructor sets up.
                long timeout = options.getFlushTimeoutMillis();
                client.j(timeout);
                return;
            }
            
            case 19: {
                SpotlightIntegration integration = (SpotlightIntegration) target;
                Envelope envelope = (Envelope) action;
                integration.getClass();
                try {
                    SentryOptions options = integration.s;
                    // Missing options surface as an exception that the outer catch logs, so run()
                    // still returns normally.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }

                    // A configured connection URL takes priority. Otherwise a flag chooses between
                    // two built-in stream addresses.
                    String url = options.getSpotlightConnectionUrl() != null
                        ? integration.s.getSpotlightConnectionUrl()
                        : (io.sentry.util.e_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");

                    // If opening the connection fails, the outer catch logs it with the connection
                    // message, unlike send failures, which the inner catch logs.
                    HttpURLConnection conn = SpotlightIntegration.d(url);
                    // Try-with-resources closes the gzip stream and then the raw stream before the
                    // catch and finally run. The compressed body is therefore complete before the
                    // response code is requested.
                    try (OutputStream outputStream = conn.getOutputStream();
                         OutputStream wrapped = new GZIPOutputStream(outputStream)) {
                        integration.s.getSerializer().d(envelope, wrapped);
                    } catch (Throwable throwable) {
                        integration.t.l(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            throwable
                        );
                    } finally {
                        // The response is read and the connection closed whether or not sending succeeded.
                        int responseCode = conn.getResponseCode();
                        integration.t.g(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        SpotlightIntegration.a(conn);
                    }
                } catch (Exception ex) {
                    integration.t.l(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        ex
                    );
                }

                return;
            }
            
            case 20: {
                io.sentry.android.core.a_2 integration = (io.sentry.android.core.a_2) target;
                io.sentry.transport.f_2 dateProvider = (io.sentry.transport.f_2) action;
                integration.getClass();
                // The provider's date is stored before the flag is cleared. A reader that sees the
                // flag false therefore also sees the new value.
                integration.z = dateProvider.b();
                integration.A.set(false);
                return;
            }
            
            case 21: {
                AnrIntegration integration = (AnrIntegration) target;
                SentryAndroidOptions options = (SentryAndroidOptions) action;
                // Setup runs only while the flag is false, and holding the integration's lock
                // stops another thread that changes the flag under that lock from doing so between
                // the check and the call.
                synchronized (integration.u) {
                    if (!integration.t) {
                        integration.a(options);
                    }
                }
                return;
            }
            
            case 22: {
                SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) target;
                SentryOptions options = (SentryOptions) action;
                synchronized (integration.x) {
                    if (!integration.w) {
                        // The options must really be SentryAndroidOptions. A plain SentryOptions
                        // throws ClassCastException inside the lock.
                        integration.a((SentryAndroidOptions) options);
                    }
                }
                return;
            }
            
            case 23: {
                io.sentry.android.core.internal.util.m_2 monitor = (io.sentry.android.core.internal.util.m_2) target;
                monitor.getClass();
                try {
                    // Choreographer.getInstance() belongs to the calling thread and throws when
                    // that thread has no Looper. The logger passed as the action then records the
                    // error, and the field keeps its earlier value.
                    monitor.B = Choreographer.getInstance();
                } catch (Throwable throwable) {
                    ((ILogger) action).l(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        throwable
                    );
                }

                return;
            }
            
            case 24: {
                x_2 frame = (x_2) target;
                io.sentry.android.replay.viewhierarchy.e_2 root = (io.sentry.android.replay.viewhierarchy.e_2) action;
                Bitmap bitmap = frame.A;
                // The canvas draws straight into the frame's own bitmap, and the frame's matrix is
                // set before any node is drawn.
                Canvas canvas = new Canvas(bitmap);
                Matrix matrix = (Matrix) frame.C.getValue();
                canvas.setMatrix(matrix);
                // The view hierarchy is walked with a callback built from this frame and this
                // canvas, so every node lands in the same bitmap.
                root.c(new v_2(0, frame, canvas));
                ReplayIntegration integration = frame.w;
                if (integration != null) {
                    // The finished bitmap goes to the replay integration only when one is
                    // attached. The flags below change either way.
                    integration.l(bitmap);
                }
                // Both flags change only after drawing and the hand-off have finished.
                frame.F.set(true);
                frame.D_3.set(false);
                return;
            }
            
            case 25: {
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) target;
                t_2 replay = (t_2) action;
                // Cases 25 to 28 and the default branch all write through the same scope cache,
                // each to its own named JSON entry.
                cache.q("replay.json", replay);
                return;
            }
            
            case 26: {
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) target;
                User user = (User) action;
                String name = "user.json";
                // A null user deletes the stored entry instead of writing it, and the transaction
                // branch treats null the same way.
                if (user == null) {
                    cache.n(name);
                } else {
                    cache.q(name, user);
                }
                return;
            }
            
            case 27: {
                io.sentry.Breadcrumb breadcrumb = (io.sentry.Breadcrumb) action;
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) target;
                // A failed append is logged and the breadcrumb is dropped. The task still returns
                // normally.
                try {
                    ((io.sentry.cache.tape.f_2) cache.b.a()).a(breadcrumb);
                } catch (IOException ex) {
                    cache.a.getLogger().l(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", ex);
                }

                return;
            }
            
            case 28: {
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) target;
                io.sentry.protocol.Contexts contexts = (io.sentry.protocol.Contexts) action;
                cache.q("contexts.json", contexts);
                return;
            }
            
            // This branch catches every kind outside 0 to 28, not just 29.
            default: {
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) target;
                String transaction = (String) action;
                String name = "transaction.json";
                if (transaction == null) {
                    cache.n(name);
                } else {
                    cache.q(name, transaction);
                }
                return;
            }
        }
    }

    /**
     * Always builds a kind-13 task: the completion and string are passed on to the Firebase core
     * plugin helper.
     */
    public DispatchTask(TaskCompletion target, String action) {
        this.kind = 13;
        this.action = action;
        this.target = target;
    }

    /**
     * Always builds a kind-18 task whose client comes from a static field read here, at
     * construction. Only the options come from the caller.
     */
    public DispatchTask(SentryOptions options) {
        this.kind = 18;
        this.target = io.sentry.C_2.a;
        this.action = options;
    }
}
