// Small working replacement for androidx's saved-state-handles provider: a holds the state it saves.
package androidx.lifecycle;

import android.os.Bundle;

public final class g0_2 {
    public final Bundle a = new Bundle();

    public static Bundle a(g0_2 provider) {
        return new Bundle(provider.a);
    }
}
