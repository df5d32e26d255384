// Small working replacement for androidx's process lifecycle owner: started/resumed counters and sent flags.
package androidx.lifecycle;

public final class c0_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final u_2 f = new u_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
