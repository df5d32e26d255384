// Stand-in for Play Integrity's token response: carries the token.
package tokens;

public final class TokenResponse {
    public final String token;

    public TokenResponse(String token) {
        this.token = token;
    }
}
