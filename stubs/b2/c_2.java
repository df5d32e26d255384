// Stand-in for datatransport's synchronization guard type.
package b2;

public interface c_2 {
}
