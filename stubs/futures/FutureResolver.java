// Stand-in interface: attaches a completer to some work and returns a label for it.
package futures;

public interface FutureResolver {
    Object g(FutureCompleter completer) throws Exception;
}
