// Stand-in for Play Integrity's client: its api handle serves the (stand-in) token service.
package client;

import android.content.Context;

import handles.ApiHandle;
import tokens.TokenService;

public final class TokenClient {
    public Object api;

    public TokenClient(Context context) {
        this.api = new ApiHandle(new TokenService(context.getPackageName()));
    }
}
