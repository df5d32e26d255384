// Stand-in for the ad overlay's listener; y0 tells it the overlay's event came back.
package overlay;

public interface OverlayListener {
    void y0();
}
