// Small working replacement for the JSON encoder context: writes maps, lists, plain values and encoder-described objects.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import encoding.EncodingFailure;

public final class JsonEncoderContext {
    public final JsonWriter writer;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    /**
     * valueEncoders is dropped, so its types reach objectEncoders or the fallback; Firebase writes
     * them as single values.
     */
    public JsonEncoderContext(Writer out, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ObjectEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonEncoderContext encode(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Any key type is written through String.valueOf; Firebase's encoder accepts only
                // String keys and throws on others.
                add(String.valueOf(e.getKey()), e.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object o : (Iterable<?>) value) {
                encode(o);
            }
            writer.endArray();
        } else {
            ObjectEncoder encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            writer.beginObject();
            encoder.encode(value, this);
            writer.endObject();
        }
        return this;
    }

    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) return this;
        writer.name(name);
        return encode(value);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
