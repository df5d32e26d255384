package androidx.activity;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

public final class FullScreenBackCallback extends OnBackPressedCallback {
    public FullScreenBackCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * Reached from the dispatcher's c() path; delegates to FullScreenWebViewDisplay.d.
     */
    @Override
    public final void b() {
        FullScreenWebViewDisplay.d(this);
    }
}
