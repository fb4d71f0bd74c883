// Stand-in for an outside class: keeps values as JSON files in its folder, and breadcrumbs in a queue file there.
package io.sentry.cache;

import io.sentry.SentryOptions;
import io.sentry.cache.tape.f_2;
import io.sentry.util.LazyValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class h_2 {
    public final SentryOptions a;
    // The breadcrumb queue is opened on first use.
    public final LazyValue b;
    private final File folder;

    public h_2(SentryOptions options, File folder) {
        this.a = options;
        this.folder = folder;
        this.b = new LazyValue(() -> new f_2(new File(folder, "breadcrumbs.queue"), options.getSerializer()));
    }

    // Replaces the file's content with the value as JSON.
    public void q(String name, Object value) {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(folder, name)), StandardCharsets.UTF_8)) {
            a.getSerializer().write(value, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // An absent file is left as it is.
    public void n(String name) {
        new File(folder, name).delete();
    }
}
