// Stand-in for a helper descriptor.
package helpers;

public final class HelperDescriptor {
}
