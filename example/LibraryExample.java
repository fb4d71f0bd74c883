/*
 * A Robolectric test that runs three library calls in order and prints what each gives back. The
 * first writes a TwoStringData to a Parcel, rewinds it and reads a copy. The second builds and
 * prepares a source, with a lambda as the caller. The third runs a DispatchTask with a printing
 * forwarder.
 */
import android.net.Uri;
import android.os.Parcel;

import app.media.source.BaseSource;
import app.media.source.SourceFactory;
import app.parcel.TwoStringData;
import app.tasks.DispatchTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a caller does with the library: parcel a value and read it back, create and prepare a
 * source on the main looper, and run one deferred task. It prints what each call returned.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        TwoStringData pair = new TwoStringData();
        pair.key = "language";
        pair.value = "en";
        Parcel parcel = Parcel.obtain();
        pair.writeToParcel(parcel, 0);
        // Writing leaves the position after the data, so it is rewound to 0 for createFromParcel
        // to read from the start.
        parcel.setDataPosition(0);
        TwoStringData copy = TwoStringData.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool, so it must not be used after this.
        parcel.recycle();
        System.out.println("parcel read back: " + copy.key + "=" + copy.value + ", equal: " + copy.equals(pair));

        SourceFactory factory = new SourceFactory(new io.sentry.j1_2(), new extraction.ExtractorSet());
        player.MediaEntry entry = new player.MediaEntry(new player.LocalSettings(Uri.parse("file:///clip.mp4"), "clip"));
        BaseSource source = factory.createSource(entry);
        System.out.println("createSource returned: " + source.getClass().getSimpleName());
        // The lambda stands in as the SourceCaller, so each timeline the source publishes is
        // printed.
        source.prepareSource(
            (preparedSource, timeline) -> System.out.println("prepareSource published: " + timeline.getClass().getSimpleName()),
            null,
            new playerinfo.PlayerIdentity());

        layout.LayoutInfoForwarder forwarder = new layout.LayoutInfoForwarder(
            info -> System.out.println("DispatchTask kind 12 handed on: " + info.getClass().getSimpleName()));
        new DispatchTask(12, forwarder, new display.LayoutInfo()).run();
    }
}
