// Stand-in for a component factory: builds a component from its container.
package components;

import com.google.android.gms.internal.measurement.kh;

public interface ComponentFactory {
    Object a(kh container);
}
