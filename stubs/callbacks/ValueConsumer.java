// Stand-in for a one-value consumer.
package callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
