// Small working replacement for a measurement payload holder: content is what gets wrapped.
package app.measurement;

public final class PayloadHolder {
    public final Object content;

    public PayloadHolder(Object content) {
        this.content = content;
    }
}
