// Small replacement for the OMID output-device switch map: by device-mode ordinal, 1 marks "no output device".
package omid;

public final class OmidSwitchMaps {
    /** Ordinals of modes 1 (no output device) and 2 (other). */
    public static final int[] deviceModes = {1, 2};

    private OmidSwitchMaps() {}
}
