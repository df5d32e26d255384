package app.bridge;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tokens.TokenResponse;

/**
 * Passes the token of a finished request, or null on failure, back to the
 * token bridge.
 */
public final class TokenCallback implements OnSuccessListener, OnFailureListener {
    public final TokenBridge owner;

    public TokenCallback(TokenBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object requestToken) {
        // The result is cast to TokenResponse; any other result type throws ClassCastException.
        String token = ((TokenResponse) requestToken).token;
        TokenBridge bridge = this.owner;
        bridge.sendTokenResult(token);
    }

    @Override
    public void onFailure(Exception it) {
        // The exception is dropped; the game only receives null.
        this.owner.sendTokenResult(null);
    }
}
