// Small working replacement for androidx's saved-state-handles provider: state holds the state it saves.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandlesProvider {
    public final Bundle state = new Bundle();

    public static Bundle saveState(SavedStateHandlesProvider provider) {
        return new Bundle(provider.state);
    }
}
