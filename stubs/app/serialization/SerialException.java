// Small replacement for the serialization exception base.
package app.serialization;

public class SerialException extends IllegalArgumentException {
    public SerialException(String message) {
        super(message);
    }
}
