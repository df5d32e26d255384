// Stand-in for the type of an object a proxy forwards its calls to.
package t0;

public interface DelegateTarget {
}
