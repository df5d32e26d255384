// Stand-in for the transport runtime's clock: the current time in milliseconds.
package c2;

public interface Clock {
    long getTime();
}
