// Small working replacement for a message channel: keeps what is delivered, in order.
package channels;

import java.util.concurrent.CopyOnWriteArrayList;

import messages.Message;

public class MessageChannel {
    public final CopyOnWriteArrayList<Message> delivered = new CopyOnWriteArrayList<>();

    public void deliver(Message message) {
        delivered.add(message);
    }
}
