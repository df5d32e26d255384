// Stand-in for the measurement client-side stub: host is the upload controller it fronts.
package app.measurement;

public final class ClientStub {
    public final SessionHost host;

    public ClientStub(SessionHost host) {
        this.host = host;
    }
}
