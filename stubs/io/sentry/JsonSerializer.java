// Stand-in for an outside class: writes envelopes and other values as JSON.
package io.sentry;

import android.util.JsonWriter;

import envelope.Envelope;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public final class JsonSerializer {

    // The stream stays open: the caller closes it.
    public void d(Envelope envelope, OutputStream out) throws IOException {
        write(envelope, new OutputStreamWriter(out, StandardCharsets.UTF_8));
    }

    public void write(Object value, Writer out) throws IOException {
        JsonWriter json = new JsonWriter(out);
        // Lenient, so that a bare string or number can be a whole document.
        json.setLenient(true);
        write(json, value);
        json.flush();
    }

    // Maps become objects of their entries, collections and arrays arrays of their elements;
    // other objects become objects of their public fields.
    private void write(JsonWriter json, Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.name(String.valueOf(entry.getKey()));
                write(json, entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object element : (Collection<?>) value) {
                write(json, element);
            }
            json.endArray();
        } else if (value.getClass().isArray()) {
            json.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                write(json, Array.get(value, i));
            }
            json.endArray();
        } else {
            json.beginObject();
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    json.name(field.getName());
                    try {
                        write(json, field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                }
            }
            json.endObject();
        }
    }
}
