// Small replacement for the select marker symbol; same as shared.NamedSymbol under the name the state machine uses.
package e5;

public class NamedMarker extends shared.NamedSymbol {
    public NamedMarker(String name, int flags) {
        super(name, flags);
    }
}
