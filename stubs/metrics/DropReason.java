// Stand-in for the reasons a transport event is dropped, with their stored numbers.
package metrics;

public enum DropReason {
    REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }

    public static DropReason forNumber(int number) {
        for (DropReason r : values()) {
            if (r.number == number) return r;
        }
        return REASON_UNKNOWN;
    }
}
