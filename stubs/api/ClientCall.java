// Stand-in for a Play services remote call body: runs against the connected client and completes the task source.
package api;

public interface ClientCall {
    void accept(Object client, Object source) throws Exception;
}
