/*
 * One class plays many unrelated callback roles. target is the single object each role works on,
 * cast to the type that role expects. construct, execute and invoke switch on kind; score, apply,
 * consume, createTracks, onMessage and run ignore kind and depend only on target. A caller must
 * therefore pair each kind with a target of the matching type. The roles cover codec scoring,
 * event-store cursor and transaction work, reflective construction, listener event dispatch,
 * message-channel replies and committing input content to a view.
 */
package app.media.source;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.util.ViewUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

public final class MultiRoleHandler implements mediautil.PayloadConsumer, BasicMessageChannel.MessageHandler, mediaevents.ListenerEvent, ViewUtils.ViewVisitor, mediacodec.CodecScorer, construction.InstanceConstructor, synchronization.CriticalSection, eventstore.CursorFunction, trackselection.TrackInfoFactory, exoutil.LegacyListenerEvent {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Cast to a different type in each role; if kind and target are paired wrongly, the cast fails
     * with ClassCastException when the method is called.
     */
    public final Object target;

    public MultiRoleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // mediacodec.CodecScorer
    public int score(Object obj) {
        // Returns 1 when the codec's MIME type equals the format's sample MIME type or its
        // alternative MIME type and the codec supports the format, with false as the second
        // argument. Otherwise it returns 0. Example: the MIME type matches but the format is
        // unsupported, so the result is 0.
        mediacodec.CodecDescriptor codec = (mediacodec.CodecDescriptor) obj;
        codec.getClass();
        mediacommon.StreamFormat format = (mediacommon.StreamFormat) this.target;
        String codecMimeType = codec.mimeType;
        boolean mimeMatches = codecMimeType.equals(format.sampleMimeType) || codecMimeType.equals(mediacodec.CodecLookup.alternativeMimeType(format));
        return mimeMatches && codec.supportsFormat(format, false) ? 1 : 0;
    }

    @Override // eventstore.CursorFunction
    public Object apply(Object obj) {
        // For each row, column 0 is the count and column 1 is the name recorded with reason
        // MESSAGE_TOO_OLD. Always returns null. The kind 24 cleanup below feeds it the
        // expired-event counts grouped by transport_name.
        Cursor cursor = (Cursor) obj;
        eventstore.EventStore store = (eventstore.EventStore) this.target;
        store.getClass();
        while (cursor.moveToNext()) {
            store.recordDroppedEvents(cursor.getInt(0), clientmetrics.DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // mediautil.PayloadConsumer
    public void consume(long presentationTimeUs, mediautil.ParsableBytes data) {
        extractor.CaptionReader.consumeCaptions(presentationTimeUs, data, (extractor.SampleOutput[]) ((RoleProvider) this.target).outputs);
    }

    @Override // construction.InstanceConstructor
    public Object construct() {
        // Kind 19 invokes the constructor held in target with no arguments. Every other kind
        // passes the Class in target to the allocation helper. Failures are rethrown as
        // RuntimeException with a descriptive message.
        switch (this.kind) {
            case 19:
                Constructor constructor = (Constructor) this.target;
                try {
                    // With a null argument array, newInstance treats the call as having no
                    // arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionHelper.describeConstructor(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped, so the rethrown error shows
                    // what the constructor threw rather than the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionHelper.describeConstructor(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class cls = (Class) this.target;
                try {
                    return construction.AllocationHelper.INSTANCE.allocate(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override // synchronization.CriticalSection
    public Object execute() {
        // Each database case runs in a transaction that is marked successful only if its body
        // finishes. The finally block always ends the transaction, so an exception rolls it back.
        switch (this.kind) {
            case 23: {
                eventstore.EventStore store = (eventstore.EventStore) this.target;
                store.getClass();
                com.google.firebase.messaging.w_2 builder = new com.google.firebase.messaging.w_2(5);
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Reads every dropped-event row in one transaction and returns whatever
                    // tryWithCursor produces from the callback bundle, which is given the store,
                    // the map and the builder.
                    clientmetrics.MetricsSummary summary = (clientmetrics.MetricsSummary) eventstore.EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new callbacks.CallbackBundle(store, map, builder, 4));
                    database.setTransactionSuccessful();
                    return summary;
                } finally {
                    database.endTransaction();
                }
            }
            case 24: {
                eventstore.EventStore store = (eventstore.EventStore) this.target;
                // Example: a clock time of 100000 and a clean-up age of 60000 give a cutoff of
                // 40000. Older events are first counted per transport and recorded as dropped
                // through the kind 27 apply, then deleted. Both steps share one transaction, so
                // the recorded counts match the rows removed.
                long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    eventstore.EventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new MultiRoleHandler(27, store));
                    int deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                    // The result is the number of event rows deleted.
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
            }
            case 25: {
                eventstore.EventStore store = ((scheduling.UploadCoordinator) this.target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // The dropped-event counters are cleared and the metrics upload time is
                    // stamped in the same transaction, so neither change lands without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                scheduling.ContextInitializer initializer = (scheduling.ContextInitializer) this.target;
                // The default case asks the store, inside a transaction, for transport contexts
                // and schedules each one with the arguments 1 and false.
                for (transportctx.TransportTarget context : (Iterable<transportctx.TransportTarget>) initializer.store.inTransaction(new eventstore.ContextQuery(0))) {
                    initializer.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override // trackselection.TrackInfoFactory
    public fixedcollections.FixedList createTracks(int rendererIndex, mediacommon.TrackGroupInfo group, int[] support) {
        fixedcollections.FixedListBuilder builder = fixedcollections.FixedCollection.builder();
        // Builds one TrackInfo per track in the group, paired by index with support, so support
        // needs at least group.length entries.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            int trackSupport = support[trackIndex];
            trackselection.SelectionParameters parameters = (trackselection.SelectionParameters) this.target;
            builder.add(new trackselection.TrackInfo(rendererIndex, group, trackIndex, parameters, trackSupport));
        }
        return builder.build();
    }

    @Override // mediaevents.ListenerEvent, exoutil.LegacyListenerEvent
    public void invoke(Object obj) {
        // Kinds 1 to 6 call PlayerListener callbacks, and kinds 8 to 10 update a MetricsListener.
        // Any other kind forwards target to a PlayerEventListener as a PlayerEvent.
        switch (this.kind) {
            case 1:
                ((mediacommon.PlayerListener) obj).onMediaMetadataChanged((mediacommon.MediaDetails) this.target);
                break;
            case 2:
                ((mediacommon.PlayerListener) obj).onAudioAttributesChanged((mediacommon.AudioSettings) this.target);
                break;
            case 3:
                ((mediacommon.PlayerListener) obj).onTrackSelectionParametersChanged((mediacommon.SelectionSettings) this.target);
                break;
            case 4:
                ((mediacommon.PlayerListener) obj).onCues((captions.CueSet) this.target);
                break;
            case 5:
                ((mediacommon.PlayerListener) obj).onMediaMetadataChanged(((playercore.PlayerCore) this.target).owner.mediaMetadata);
                break;
            case 6:
                ((mediacommon.PlayerListener) obj).onMetadata((mediacommon.TimedMetadata) this.target);
                break;
            case 8: {
                analytics.MetricsListener listener = (analytics.MetricsListener) obj;
                playercore.DecoderStats stats = (playercore.DecoderStats) this.target;
                // Dropped and played frame counts are added to the listener's running totals, not
                // overwritten.
                listener.droppedFrames += stats.droppedBuffers;
                listener.playedFrames = stats.renderedBuffers + listener.playedFrames;
                break;
            }
            case 9:
                ((analytics.MetricsListener) obj).pendingError = (mediacommon.PlaybackFailure) this.target;
                break;
            case 10: {
                analytics.MetricsListener collector = (analytics.MetricsListener) obj;
                collector.getClass();
                // Only the data type of the load is kept from the LoadData.
                collector.ioErrorType = ((LoadData) this.target).dataType;
                break;
            }
            default:
                ((player.PlayerEventListener) obj).onEvent((player.PlayerEvent) this.target);
                break;
        }
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        bridge.HostApi api = (bridge.HostApi) this.target;
        ArrayList arrayList = new ArrayList();
        try {
            // On success the reply is a one-element list holding the fetched value. On failure
            // that list is replaced by a three-element error list.
            arrayList.add(0, ((bridge.HostApiImpl) api).fetch());
        } catch (Throwable th) {
            // For a BridgeError the three entries are code, message and details. For any other
            // throwable they are its string form, its simple class name, and its cause with the
            // stack trace.
            ArrayList errorList = new ArrayList(3);
            if (th instanceof bridge.BridgeError) {
                bridge.BridgeError error = (bridge.BridgeError) th;
                errorList.add(error.code);
                errorList.add(error.getMessage());
                errorList.add(error.details);
            } else {
                errorList.add(th.toString());
                errorList.add(th.getClass().getSimpleName());
                errorList.add("Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th));
            }
            arrayList = errorList;
        }
        reply.reply(arrayList);
    }

    @Override // io.flutter.util.ViewUtils.ViewVisitor
    public boolean run(View view) {
        return ViewUtils.b((Class[]) this.target, view);
    }

    public boolean commitContent(contentpayload.ContentPayload payload, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, with bit 1 set in flags, permission is requested first, and a
        // failure returns false before anything is committed. The incoming bundle is copied rather
        // than changed before the content info is added.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((inputcontent.InputContentImpl) payload.inner).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((inputcontent.InputContentImpl) payload.inner).getInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        inputcontent.InputContentImpl content = (inputcontent.InputContentImpl) payload.inner;
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        viewcompat.ContentBuilder builder;
        // API 31 and above use the platform builder, and older versions use the compat builder.
        // Both get the same clip and a source value of 2.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(data, 2);
        } else {
            viewcompat.CompatContentBuilder compatBuilder = new viewcompat.CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = data;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        viewcompat.ReceivedContent received = builder.create();
        // A null result means the view consumed all of the content.
        return viewcompat.ViewHelpers.performReceiveContent((View) this.target, received) == null;
    }

    /**
     * Only loadData is kept, and kind is fixed at 10, so invoke copies its data type into a
     * metrics listener.
     */
    public MultiRoleHandler(analytics.EventTime eventTime, callbacks.LoadInfo loadInfo, LoadData loadData, IOException error, boolean canceled) {
        this.kind = 10;
        this.target = loadData;
    }

    public MultiRoleHandler(analytics.EventTime eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
