// Stand-in for the saved game's text as a load returns it.
package gamesdata;

public final class SnapshotText {
    private final String text;

    public SnapshotText(String text) {
        this.text = text;
    }

    public String text() { return text; }
}
