// Small working replacement for the ads SDK's set provider.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class SetProvider {
    private final Set<?> set;

    public SetProvider(Set<?> set) {
        this.set = set;
    }

    public Set b() {
        return set;
    }
}
