/*
 * Holds an int, a ParcelableRefData and a ParcelableHolderData in final fields set once by the
 * constructor; none is checked for null.
 */
package response;

import common.ParcelableRefData;
import holder.ParcelableHolderData;

public final class IntRefListData {

    public final int value;

    public final ParcelableRefData ref;

    public final ParcelableHolderData holder;

    public IntRefListData(int value, ParcelableRefData ref, ParcelableHolderData holder) {
        this.value = value;
        this.ref = ref;
        this.holder = holder;
    }
}
