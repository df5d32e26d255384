// Stand-in for a message handed through a MessageChannel.
package messages;

public class Message {
}
