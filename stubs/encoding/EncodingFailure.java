// Stand-in for the encoder's failure: no encoder for a value's type.
package encoding;

public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
