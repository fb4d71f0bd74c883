// Stand-in for an outside class: a queue kept in a file, one JSON line per element.
package io.sentry.cache.tape;

import io.sentry.JsonSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class f_2 {
    private final File file;
    private final JsonSerializer serializer;

    public f_2(File file, JsonSerializer serializer) {
        this.file = file;
        this.serializer = serializer;
    }

    // Adds the element at the end of the queue.
    public void a(Object element) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            serializer.write(element, out);
            out.write('\n');
        }
    }
}
