// Small working replacement for kotlin's ArrayDeque as the back dispatcher uses it: an ordered list.
package containers;

import java.util.ArrayList;

public class DequeList extends ArrayList<Object> {
    public int getSize() {
        return size();
    }
}
