// Plain stand-in for the Play Integrity service: answers each request with a token carrying its nonce.
package tokens;

import tasks.TaskImpl;

public class TokenService {
    public final String packageName;

    public TokenService(String packageName) {
        this.packageName = packageName;
    }

    public TaskImpl fetchToken(TokenRequest request) {
        return TaskImpl.forResult(new TokenResponse("integrity." + packageName + "." + request.nonce));
    }
}
