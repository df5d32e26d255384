// Stand-in for a handle that can be disposed.
package statemachine;

public interface Disposable {
    void dispose();
}
