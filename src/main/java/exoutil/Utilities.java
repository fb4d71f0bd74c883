package exoutil;

import java.util.Arrays;

public final class Utilities {
    private Utilities() {
    }

    /**
     * Index of the largest entry at or below value in a sorted array; an equal entry counts only
     * when inclusive. A value below every entry gives 0, as callers index with the result.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // Not found: the entry just before the insertion point.
            index = -(index + 2);
        } else {
            while (!inclusive && index >= 0 && array[index] == value) {
                index--;
            }
        }
        return Math.max(index, 0);
    }
}
