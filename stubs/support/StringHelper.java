// Small working replacement for a string-joining helper: appends its parts in order.
package support;

public final class StringHelper {
    private StringHelper() {}

    public static String appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }
}
