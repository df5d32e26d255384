// Stand-in for an observer kept in an ObserverRegistry.
package registry;

public interface RegisteredObserver {
}
