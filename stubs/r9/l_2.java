// Stand-in for the serial-kind base: a type only; its constructor takes the kind int the constants are built with.
package r9;

public abstract class l_2 {
    public l_2(int kind) {
    }
}
