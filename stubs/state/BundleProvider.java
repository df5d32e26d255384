// Stand-in for androidx's SavedStateProvider.
package state;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
