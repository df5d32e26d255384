// Small working replacement for a many-purpose parameter/callback object whose kind picks its use.
package shared;

public final class IndexedCallback {
    public static final IndexedCallback SHARED = new IndexedCallback(0);
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
