// Stand-in for the measurement event listener a client registers.
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, Bundle params, String name);
}
