// Stand-in for a datatransport backend.
package u1;

public interface e_2 {
}
