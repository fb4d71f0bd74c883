package mediautil;

public final class MediaUtils {
    private MediaUtils() {
    }

    // Twin of exoutil.Utilities.binarySearchFloor under the name some callers use.
    public static int floorSearch(long[] array, long value, boolean inclusive) {
        return exoutil.Utilities.binarySearchFloor(array, value, inclusive);
    }
}
