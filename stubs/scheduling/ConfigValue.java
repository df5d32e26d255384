// Small replacement for one priority's upload-scheduling settings: base delay and maximum delay in milliseconds.
package scheduling;

public final class ConfigValue {
    public final long baseDelay;
    public final long maxDelay;

    public ConfigValue(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
