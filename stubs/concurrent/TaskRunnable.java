// Small replacement for Play Games' background runnable; kind 1 runs the shortcut set-up.
package concurrent;

import app.measurement.ShortcutsHelper;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ShortcutsHelper) target).initialize();
        }
    }
}
