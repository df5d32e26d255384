// Small working replacement for a signal to store once: name and value in the app's context.
package signals;

import android.content.Context;

public final class SignalTask {
    public final Context context;
    public final String name, value;

    public SignalTask(Context context, String name, String value) {
        this.context = context;
        this.name = name;
        this.value = value;
    }
}
