// Small working replacement for the measurement session tracker: timer times the session, engagementCheck is its engagement check.
package com.google.android.gms.internal.measurement;

import app.measurement.ServiceComponent;
import app.measurement.ServiceContext;

public final class SessionTracker extends ServiceComponent {
    public final SessionTimer timer;
    public final SessionTimer.Check engagementCheck = new SessionTimer.Check();

    public SessionTracker(ServiceContext context) {
        super(context);
        timer = new SessionTimer(context);
    }

    public void o() {
        checkOnWorker();
    }
}
