/*
 * Holds one object of any type, fixed at construction.
 */
package contentpayload;

public final class ContentPayload {
    public final Object inner;

    public ContentPayload(Object inner) {
        this.inner = inner;
    }
}
