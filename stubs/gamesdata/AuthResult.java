// Stand-in for a Play Games sign-in answer.
package gamesdata;

public final class AuthResult {
    public final boolean authenticated;

    public AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
