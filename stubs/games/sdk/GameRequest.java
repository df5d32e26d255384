// Small replacement for a Play Games load-game request: it carries the running game's token.
package games.sdk;

public final class GameRequest {
    public final String gameRunToken;

    public GameRequest(String gameRunToken) {
        this.gameRunToken = gameRunToken;
    }
}
