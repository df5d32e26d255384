// Small working replacement for a string-building helper: joins its parts in order.
package com.google.android.gms.internal.ads;

public final class so1 {
    private so1() {}

    public static String n(int value, String prefix) {
        return prefix + value;
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static String p(StringBuilder sb, String text, int value) {
        return sb.append(text).append(value).toString();
    }

    public static String q(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
