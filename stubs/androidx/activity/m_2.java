// Small working replacement for androidx's run-once holder: b is the runnable still to run.
package androidx.activity;

public final class m_2 {
    public Runnable b;

    public m_2(Runnable runnable) {
        this.b = runnable;
    }
}
