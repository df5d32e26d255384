// Small working replacement for the lite message method-kind mapping: the kind number as given.
package x;

public final class g_2 {
    public static int b(int state) {
        return state;
    }
}
