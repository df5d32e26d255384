/*
 * Sends Android touch events to one of four handlers picked by kind. Each handler is a static
 * method that takes the stored target, the view and the event. Its boolean becomes the result of
 * onTouch, which tells Android whether the event was consumed.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;
import com.vungle.ads.internal.o1_2;
import com.vungle.ads.internal.ui.view.j_2;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Must be the type that the kind's handler expects, or onTouch throws a ClassCastException.
     */
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                return o1_2.a((o1_2) target, v, event);
            case 1:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, v, event);
            case 2:
                return EmbeddedBrowserActivity.a((EmbeddedBrowserActivity) target, v, event);
            default:
                return j_2.a((j_2) target, v, event);
        }
    }
}
