// Small working replacement for the analytics SDK core: runs each command at once and records consent, collection, events and user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsSdk {
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Each consent setting as sent. */
    public final List<Bundle> consents = new ArrayList<>();
    public Boolean collectionEnabled;
    public final List<Event> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    public synchronized void execute(Runnable command) {
        command.run();
    }
}
