package viewcompat;

/**
 * Content handed to a view: the platform ContentInfo on API 31 and up, else the
 * CompatContentBuilder that holds its parts.
 */
public final class ReceivedContent {
    public final Object content;

    public ReceivedContent(Object content) {
        this.content = content;
    }
}
