// Small working replacement for the lite message method-kind mapping: the kind number as given.
package x;

public final class MethodKinds {
    public static int of(int state) {
        return state;
    }
}
