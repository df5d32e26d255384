// Stand-in for a bid token outcome: a token, or an error text.
package bidding;

public final class BidTokenResult {
    public final String token;
    public final String error;

    public BidTokenResult(String token, String error) {
        this.token = token;
        this.error = error;
    }
}
