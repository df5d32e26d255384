// Small working replacement for the ads SDK's set provider.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class hu1 {
    private final Set<?> set;

    public hu1(Set<?> set) {
        this.set = set;
    }

    public Set b() {
        return set;
    }
}
