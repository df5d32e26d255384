// Stand-in for the holder of the one shared integrity client.
package tokens;

import client.TokenClient;

public final class TokenHolder {
    public static TokenClient client;
}
