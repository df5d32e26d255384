// Small working replacement for a Play services API client: builds its service client once, then runs each call's body against it to complete the call's task.
package api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.yw1;

import calls.CallSpec;
import common.ServiceClient;
import settings.SettingsBuilder;
import tasks.TaskImpl;
import tasks.TaskSource;

public class ApiClient {
    public final Context context;
    public final yw1 api;
    public final ApiOptions options;
    private ServiceClient client;

    public ApiClient(Context context, Activity activity, yw1 api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public SettingsBuilder createSettings() {
        return new SettingsBuilder();
    }

    public synchronized ServiceClient connect() {
        if (client == null) {
            client = api.factory.build(context, Looper.getMainLooper(), createSettings().build(), options);
        }
        return client;
    }

    /** Runs the call's body against the connected client; mode picks read (0) or write (1, 2), which run alike here. */
    public TaskImpl doCall(int mode, CallSpec call) {
        TaskImpl task = new TaskImpl();
        TaskSource source = new TaskSource(task);
        try {
            call.body.accept(connect(), source);
        } catch (Exception e) {
            source.trySetException(e);
        }
        return task;
    }
}
