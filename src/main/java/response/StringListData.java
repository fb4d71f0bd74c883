/*
 * Pairs a string with a list of strings; the list is stored, not copied.
 */
package response;

import java.util.List;

public final class StringListData {

    public final String text;

    public final List<String> values;

    public StringListData(String text, List<String> values) {
        this.text = text;
        this.values = values;
    }
}
