package androidx.activity;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

public final class FullScreenBackCallback extends OnBackPressedCallback {
    public FullScreenBackCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * Reached from the dispatcher's onBackPressed() path; delegates to FullScreenWebViewDisplay.d.
     */
    @Override
    public final void handleOnBackPressed() {
        FullScreenWebViewDisplay.d(this);
    }
}
