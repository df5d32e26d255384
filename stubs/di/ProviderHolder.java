// Stand-in for a dependency holder: source is where its value comes from.
package di;

public class ProviderHolder {
    public Object source;

    public ProviderHolder(Object source) {
        this.source = source;
    }
}
