// Stand-in for the measurement dynamite service: a is its service context.
package com.google.android.gms.measurement.internal;

import app.measurement.ServiceContext;

public final class AppMeasurementDynamiteService {
    public ServiceContext a;

    public AppMeasurementDynamiteService(ServiceContext context) {
        this.a = context;
    }
}
