// Small replacement for the enum-ordinal helper of an int-coded enum: code n has ordinal n - 1.
package ordinals;

public final class IntEnums {
    private IntEnums() {}

    public static int ordinal(int code) {
        return code - 1;
    }
}
