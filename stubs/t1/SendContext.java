// Small working replacement for a transport context: backend name, extras and priority of a stream of events.
package t1;

import q1.Priority;
import runtime.EventContext;

public class SendContext implements EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public SendContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
