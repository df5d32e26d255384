// Small working replacement for datatransport's default scheduler parts: backends c, guard e, persisted events d.
package y1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("TransportRuntime");

    public final u1.d_2 c = new u1.d_2();
    public final b2.c_2 e = new a2.l_2();
    public final List<Object> d = new CopyOnWriteArrayList<>();
}
