/*
 * Contract for a serializer that exposes a descriptor, writes values to an Encoder and reads them
 * back from a Decoder.
 */
package app.serialization;

import app.descriptors.SerialDescriptor;
import app.encoding.Decoder;
import app.encoding.Encoder;

public interface Serializer {
    public abstract SerialDescriptor getDescriptor();

    public abstract void serialize(Encoder encoder, Object value);

    public abstract Object deserialize(Decoder decoder);
}
