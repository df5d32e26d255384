// Small working replacement for a measurement service call: delivers the snapshot to the client's service record.
package app.measurement;

public final class ServiceCall implements Runnable {
    final ServiceClient client;
    final AppSnapshot snapshot;

    public ServiceCall(ServiceClient client, AppSnapshot snapshot, int kind) {
        this.client = client;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        client.sent.add(snapshot);
    }
}
