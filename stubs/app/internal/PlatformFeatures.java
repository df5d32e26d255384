// Small replacement for the serialization platform check: true where java.lang.ClassValue exists.
package app.internal;

public final class PlatformFeatures {
    public static final boolean available = hasClassValue();

    private PlatformFeatures() {}

    private static boolean hasClassValue() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
