// Small replacement for a coroutine marker symbol: compared by identity, printed by name.
package shared;

public class NamedSymbol {
    public final String name;

    public NamedSymbol(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
