// Small working replacement for the measurement config: reads flag values through their suppliers.
package app.measurement;

public final class Config {
    public boolean resetRestricted;

    public boolean getBoolean(String appId, ConfigSupplier flag) {
        return Boolean.TRUE.equals(flag.value());
    }

    public int getInt(String appId, ConfigSupplier flag) {
        return ((Number) flag.value()).intValue();
    }

    public boolean isEnabled(String appId, ConfigSupplier flag) {
        return getBoolean(appId, flag);
    }

    public boolean isResetRestricted() {
        return resetRestricted;
    }
}
