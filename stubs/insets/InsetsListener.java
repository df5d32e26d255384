// Stand-in for an apply-window-insets listener: returns the insets to use.
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot c(View view, InsetsSnapshot insets);
}
