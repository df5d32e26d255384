// Small working replacement for androidx's saved-state-handles provider: a holds the state it saves.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandlesProvider {
    public final Bundle a = new Bundle();

    public static Bundle a(SavedStateHandlesProvider provider) {
        return new Bundle(provider.a);
    }
}
