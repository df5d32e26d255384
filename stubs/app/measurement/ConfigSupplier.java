// Small working replacement for the measurement flag supplier: value() reads the flag's current value.
package app.measurement;

public interface ConfigSupplier {
    Object value();
}
