package scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

/**
 * Schedules an upload of one transport context as an alarm that broadcasts ACTION_UPLOAD.
 */
public final class AlarmScheduler {
    public static final String ACTION_UPLOAD = "scheduling.action.UPLOAD";
    // The first attempt waits this long; each later attempt waits once more.
    static final long DELAY_MS = 30_000;

    private final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void schedule(transportctx.TransportTarget target, int attempt, boolean force) {
        // The context's name is in the data, so each context has its own alarm.
        Intent intent = new Intent(ACTION_UPLOAD, new Uri.Builder().scheme("transport").appendQueryParameter("name", target.name).build())
                .setPackage(context.getPackageName())
                .putExtra("attempt", attempt);
        // Unless forced, an alarm already set for the context is left as it is.
        if (!force && PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + DELAY_MS * attempt, operation);
    }
}
