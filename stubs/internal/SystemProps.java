// Small working replacement for a coroutine system-property reader: an int property, else the default.
package internal;

public final class SystemProps {
    private SystemProps() {}

    /** flags is the caller's defaults mask and does not change the result. */
    public static int intProperty(int defaultValue, int flags, String name) {
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
    }
}
