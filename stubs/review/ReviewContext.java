// Stand-in for Play Core review's context holder: keeps the application context.
package review;

import android.content.Context;

public final class ReviewContext {
    public final Context context;

    public ReviewContext(Context context) {
        this.context = context;
    }
}
