// Small working replacement for datatransport's backend registry: backends by name.
package u1;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, e_2> backends = new HashMap<>();

    public e_2 a(String name) {
        return backends.get(name);
    }
}
