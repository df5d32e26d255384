// Stand-in for a datatransport event.
package t1;

public class h_2 {
}
