// Small working replacement for the signal follow-up: counts how often the signal was seen again.
package signals;

public final class SignalRunnable implements Runnable {
    final SignalTask task;

    public SignalRunnable(SignalTask task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        android.content.SharedPreferences p = task.context.getSharedPreferences("signals", 0);
        p.edit().putInt(task.name + ".seen", p.getInt(task.name + ".seen", 0) + 1).apply();
    }
}
