// Stand-in for a serial descriptor; the same thing as c9.g_2, so it extends it.
package app.descriptors;

public interface SerialDescriptor extends c9.g_2 {
}
