// Stand-in for a Vungle init callback type.
package t7;

public class e_2 {
}
