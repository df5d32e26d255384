// Stand-in for the serial-kind base: a type only; its constructor takes the kind int the constants are built with.
package app.descriptors;

public abstract class SerialKind {
    public SerialKind(int kind) {
    }
}
