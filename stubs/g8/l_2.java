// Stand-in for a kotlin function type taking one argument.
package g8;

public interface l_2 {
}
