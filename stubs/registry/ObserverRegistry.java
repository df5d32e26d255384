// Small working replacement for an observer registry: a list observers join and leave.
package registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry {
    public final CopyOnWriteArrayList<RegisteredObserver> observers = new CopyOnWriteArrayList<>();

    public void remove(RegisteredObserver observer) {
        observers.remove(observer);
    }
}
