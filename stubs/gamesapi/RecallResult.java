// Play Games' recall access result; the same thing as auth.SessionResult, its data being the session token.
package gamesapi;

public final class RecallResult extends auth.SessionResult {
    public RecallResult(String data) {
        super(data);
    }
}
