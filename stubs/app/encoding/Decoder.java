// Stand-in for a serialization decoder: a type only.
package app.encoding;

public interface Decoder {
}
