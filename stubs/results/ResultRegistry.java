// Small working replacement for androidx's ActivityResultRegistry: keys, request codes, launched keys and kept results.
package results;

import android.app.Instrumentation;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ResultRegistry {
    public final Map<Integer, String> keyByCode = new HashMap<>();
    public final Map<String, Integer> codeByKey = new HashMap<>();
    public final Map<String, CallbackHolder> callbacksByKey = new HashMap<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Set<String> launchedKeys = new HashSet<>();
    private int nextCode = 0x10000;

    public abstract void onLaunch(int requestCode, Object input);

    /** Joins callback to key; a parsed or raw result kept for the key is handed over now (no contract parses it here). */
    public ResultLauncher register(String key, ResultCallback callback) {
        Integer code = codeByKey.get(key);
        if (code == null) {
            code = nextCode++;
            codeByKey.put(key, code);
            keyByCode.put(code, key);
        }
        callbacksByKey.put(key, new CallbackHolder(callback));
        if (parsedResults.containsKey(key)) {
            callback.onActivityResult(parsedResults.remove(key));
        }
        if (pendingResults.containsKey(key)) {
            callback.onActivityResult(pendingResults.remove(key));
        }
        return new ResultLauncher(this, key, code);
    }

    /** Delivers (resultCode, data) once to a launched key's callback, or keeps it until one registers. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return;
        }
        Object result = new Instrumentation.ActivityResult(resultCode, data);
        CallbackHolder holder = callbacksByKey.get(key);
        if (holder != null && holder.callback != null && launchedKeys.remove(key)) {
            holder.callback.onActivityResult(result);
        } else {
            parsedResults.remove(key);
            pendingResults.put(key, result);
        }
    }
}
