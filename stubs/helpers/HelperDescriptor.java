// Stand-in for a helper descriptor naming a helper.
package helpers;

public final class HelperDescriptor {
    public final String name;

    public HelperDescriptor(String name) {
        this.name = name;
    }
}
