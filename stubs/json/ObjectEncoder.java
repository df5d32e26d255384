// Stand-in for an object encoder: writes an object's fields through the context's add().
package json;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
