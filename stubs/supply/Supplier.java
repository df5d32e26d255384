// Stand-in for a component supplier: getResult() builds the value.
package supply;

public interface Supplier {
    Object getResult();
}
