package games.sdk;

import com.google.android.gms.internal.ads.vv1;
import com.google.android.gms.internal.ads.yw1;
import com.google.android.gms.internal.measurement.ServiceClientFactory;
import com.valbemex.endlessskies.MainActivity;
import app.callback.CallbackHandler;
import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import calls.CallSpec;
import exec.ExecutorHandle;
import executors.DirectExecutor;
import features.Feature;
import gamesapi.GamesFeatures;
import keys.ApiKey;
import tasks.ChainedListener;
import tasks.Task;
import tasks.TaskImpl;
import work.BoundCall;

/**
 * A client for apps that want to use the Recall API.
 */
public final class RecallClient extends ApiClient {
    /**
     * Descriptor for the Recall API, built once when the class loads.
     */
    public static final yw1 RECALL_API;
    public final TasksClient service;

    static {
        ApiKey key = new ApiKey(16);
        ServiceClientFactory recallFactory = new ServiceClientFactory(4);
        RECALL_API = new yw1("Recall.API", recallFactory, key);
    }

    public RecallClient(MainActivity activity, TasksClient tasksClient) {
        super(activity, null, RECALL_API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.service = tasksClient;
    }

    /**
     * The recall call runs only after the TasksClient task completes. The returned TaskImpl is
     * a new task fed by the continuation, not the pending task itself. The call declares the
     * RECALL feature.
     */
    public final TaskImpl fetchRecallState() {
        CallSpec builder = CallSpec.builder();
        builder.methodKey = 6742;
        builder.autoResolve = false;
        builder.features = new Feature[]{GamesFeatures.RECALL};
        builder.body = new CallbackHandler(this, 9);
        CallSpec call = builder.build();

        TasksClient tasksClient = this.service;
        // getClass() serves as a null check: a null service or pending task throws
        // NullPointerException here.
        tasksClient.getClass();
        Task pending = TasksClient.submit(new BoundCall(tasksClient, 8));
        vv1 continuation = new vv1(15, this, call);
        TaskImpl source = (TaskImpl) pending;
        source.getClass();
        // Chain the recall call onto the pending task and hand back the chained result.
        ExecutorHandle executor = DirectExecutor.INSTANCE;
        TaskImpl result = new TaskImpl();
        ChainedListener listener = new ChainedListener(executor, continuation, result);
        // Notifying right after adding lets the new listener fire even if pending finished before
        // it was attached.
        source.listeners.add(listener);
        source.notifyListeners();
        return result;
    }

}
