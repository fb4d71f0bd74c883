/*
 * Carries the data type of one load, fixed at construction.
 */
package app.media.source;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
