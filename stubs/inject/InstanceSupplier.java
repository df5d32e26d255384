// Stand-in for a component provider: hands out an instance.
package inject;

public interface InstanceSupplier {
    Object get();
}
