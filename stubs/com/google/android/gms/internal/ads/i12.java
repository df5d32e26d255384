// Stand-in for an internal builder; here it builds a remote config container from its configs b.
package com.google.android.gms.internal.ads;

import configdata.ConfigContainer;

import org.json.JSONObject;

public final class i12 {
    public JSONObject b = new JSONObject();

    public ConfigContainer a() throws org.json.JSONException {
        return new ConfigContainer(b, new JSONObject(), 0L);
    }
}
