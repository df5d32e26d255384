// Stand-in for a serialization encoder: a type only.
package app.encoding;

public interface Encoder {
}
