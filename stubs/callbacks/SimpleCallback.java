// Stand-in for a no-argument callback.
package callbacks;

public interface SimpleCallback {
    void d();
}
