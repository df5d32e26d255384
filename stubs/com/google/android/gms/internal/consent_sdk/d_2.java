// Stand-in for a consent/transport internal holder: plain fields its users set and read.
package com.google.android.gms.internal.consent_sdk;

public class d_2 {
    public Object a, b, c, d, e, f, g, h, i;

    /**
     * Transport upload step (RetryTask when online; a = Context, b = TransportBackend, c = event store,
     * d = UploadScheduler): POSTs the context's stored events; a 200 removes them, anything else
     * schedules attempt + 1.
     */
    public void j(Object context, int attempt) {
        a2.LocalEventStore store = (a2.LocalEventStore) c;
        java.util.List<java.util.Map<String, Object>> events = (java.util.List) store.runGuarded(new scheduling.QueryTask(this, (t1.SendContext) context, 1));
        if (events.isEmpty()) return;
        backend.TransportBackend backend = (backend.TransportBackend) b;
        int code;
        try {
            code = new com.unity3d.ads.adplayer.TaggedCallback(backend, 0).e(new transport.HttpRequest(backend.endpoint, backend.apiKey, new model.BatchRequest(events))).code;
        } catch (java.io.IOException e) {
            code = 500;
        }
        if (code != 200) {
            ((r4.UploadScheduler) d).schedule((t1.SendContext) context, attempt + 1, false);
            return;
        }
        store.runGuarded(() -> {
            for (java.util.Map<String, Object> event : events) {
                store.getDatabase().delete("events", "_id = ?", new String[]{String.valueOf(event.get("_id"))});
            }
            return null;
        });
    }
}
