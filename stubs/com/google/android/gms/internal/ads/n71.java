// Small working replacement for the ads SDK's immutable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class n71 extends AbstractList<Object> {
    private final List<Object> items;

    private n71(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static n71 r(Collection<?> items) {
        return new n71(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
