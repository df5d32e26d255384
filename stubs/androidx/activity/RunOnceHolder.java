// Small working replacement for androidx's run-once holder: b is the runnable still to run.
package androidx.activity;

public final class RunOnceHolder {
    public Runnable b;

    public RunOnceHolder(Runnable runnable) {
        this.b = runnable;
    }
}
