/*
 * Checks that each integer index selects one Parcelable class in two index-dispatching creators,
 * and that unknown indexes fall back to ParcelImpl. For every index the test builds an object from
 * a parcel, then compares its class with the component type of newArray(n), so createFromParcel
 * and newArray must agree on the class. Most indexes read the empty object from
 * ParcelRoundTripTest.emptyObject; index 28 instead needs a saved view state followed by an int.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;
import creator.ParcelCreator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import response.IntRefListData;
import response.IntentHolderData;
import response.StringListData;
import savedstate.ParcelableCounterData;
import state.ParcelReaderOne;
import state.ParcelReaderTwo;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorDispatchTest {

    /**
     * Position i is the class MultiTypeParcelCreator(i) must build; the 29 entries cover indexes 0
     * to 28, so reordering them breaks the test.
     */
    private static final Class<?>[] MULTI = {TwoStringData.class, IntRefRefData.class, RefTwoStringData.class,
            IntData.class, StringArrayParcel.class, TimedTokenParcel.class, TokenBatchParcel.class, FlagParcel.class,
            FlaggedBytesParcel.class, NotificationEntryParcel.class, TimestampedBytesParcel.class, ExtrasBundle.class,
            NotificationPayloadParcel.class, NotificationContentParcel.class, SessionStateParcel.class,
            EnvelopeParcel.class, VersionParcel.class, IntValueParcel.class, BytesParcel.class, BitmapListParcel.class,
            DurationParcel.class, EntryListParcel.class, LevelParcel.class, ParcelReaderOne.class,
            ParcelReaderTwo.class, IntentHolderData.class, StringListData.class, IntRefListData.class,
            ParcelableCounterData.class};

    /**
     * OWN[i - 24] is what ParcelCreator(i) must build, so the six entries cover indexes 24 to 29.
     */
    private static final Class<?>[] OWN = {IntParcel.class, PayloadParcel.class, ImageParcel.class,
            CodeMessageParcel.class, NotificationParcel.class, BytesParcel2.class};

    @Test
    public void multiTypeCreatorBuildsOneClassPerIndex() {
        // Runs two indexes below the table and one above it, to reach the ParcelImpl fallback on
        // both sides.
        for (int i = -2; i <= 29; i++) {
            // For example i = 3 expects IntData, while i = -1 and i = 29 expect ParcelImpl.
            Class<?> want = i >= 0 && i <= 28 ? MULTI[i] : ParcelImpl.class;
            MultiTypeParcelCreator creator = new MultiTypeParcelCreator(i);
            Parcel p;
            if (i == 28) {
                // A saved view state, then the count read after it.
                p = Parcel.obtain();
                new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
                p.writeInt(7);
                p.setDataPosition(0);
            } else {
                p = ParcelRoundTripTest.emptyObject();
            }
            Object built = creator.createFromParcel(p);
            assertEquals("index " + i, want, built.getClass());
            assertEquals("index " + i, want, creator.newArray(2).getClass().getComponentType());
            if (i == 28) {
                // Reading 7 shows the creator consumes the whole saved state first and only then
                // takes the int that follows it.
                assertEquals(7, ((ParcelableCounterData) built).count);
            }
        }
    }

    @Test
    public void ownCreatorCoversIndexes24To29() {
        // 23 and 30 lie just outside the covered range and must fall back to ParcelImpl.
        for (int i = 23; i <= 30; i++) {
            Class<?> want = i >= 24 && i <= 29 ? OWN[i - 24] : ParcelImpl.class;
            ParcelCreator creator = new ParcelCreator(i);
            assertEquals("index " + i, want, creator.createFromParcel(ParcelRoundTripTest.emptyObject()).getClass());
            assertEquals("index " + i, want, creator.newArray(1).getClass().getComponentType());
        }
    }
}
