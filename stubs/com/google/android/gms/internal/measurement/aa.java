// Small working replacement for the measurement session tracker: f times the session, e is its engagement check.
package com.google.android.gms.internal.measurement;

import app.measurement.ServiceComponent;
import app.measurement.ServiceContext;

public final class aa extends ServiceComponent {
    public final t9_2 f;
    public final t9_2.Check e = new t9_2.Check();

    public aa(ServiceContext context) {
        super(context);
        f = new t9_2(context);
    }

    public void o() {
        checkOnWorker();
    }
}
