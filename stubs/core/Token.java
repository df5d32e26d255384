// Stand-in for the value a semaphore waiter is resumed with.
package core;

public final class Token {
}
