// Small replacement for the serial-kind base: each kind constant keeps the int it was built with.
package r9;

public abstract class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
