// Small working replacement for androidx's run-once holder: runnable is the runnable still to run.
package androidx.activity;

public final class RunOnceHolder {
    public Runnable runnable;

    public RunOnceHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
