// Small working replacement for the measurement component base: owner is the service context.
package app.measurement;

public abstract class BaseComponent {
    public final Object owner;

    public BaseComponent(ServiceContext owner) {
        this.owner = owner;
    }
}
