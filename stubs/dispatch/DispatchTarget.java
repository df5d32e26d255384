// Stand-in for a target that receives a code and a payload.
package dispatch;

public interface DispatchTarget {
    void deliver(int code, Object payload);
}
