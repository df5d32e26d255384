// Stand-in for a handle that can be disposed.
package q8;

public interface Disposable {
    void dispose();
}
