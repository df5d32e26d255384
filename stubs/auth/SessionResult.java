// Small replacement for a recall session result: the session token the page receives.
package auth;

public class SessionResult {
    public final String token;

    public SessionResult(String token) {
        this.token = token;
    }
}
