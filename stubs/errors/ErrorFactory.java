// Stand-in for kotlin's error helpers: the error for an element where none was expected.
package errors;

import java.util.Iterator;

public final class ErrorFactory {
    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
