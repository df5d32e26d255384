// Stand-in for datatransport's schedule callback.
package a2;

public interface e_2 {
}
