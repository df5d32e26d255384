// Stand-in for an injected value provider.
package inject;

public interface ValueProvider {
    Object get();
}
