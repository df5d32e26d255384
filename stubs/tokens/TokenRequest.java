// Stand-in for Play Integrity's token request: carries the nonce.
package tokens;

public final class TokenRequest {
    public final String nonce;

    public TokenRequest(String nonce) {
        this.nonce = nonce;
    }
}
