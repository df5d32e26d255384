/*
 * Immutable value that pairs a call Status with a game run token and compares by both fields.
 */
package games.sdk;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.vv1;

import java.util.Objects;

/**
 * Result for requests that include a running game token.
 */
public final class RunTokenResult {
    public final Status status;
    public final String gameRunToken;

    public RunTokenResult(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RunTokenResult)) return false;
        RunTokenResult other = (RunTokenResult) obj;
        // Objects.equals handles null, so two results with a null token or status can still be
        // equal.
        return Objects.equals(this.status, other.status) && Objects.equals(this.gameRunToken, other.gameRunToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals, so equal results have equal hash codes.
        return Objects.hash(status, gameRunToken);
    }

    @Override
    public final String toString() {
        // Labels each field with its name in the text representation.
        vv1 toStringHelper = new vv1(this);
        toStringHelper.c(status, "status");
        toStringHelper.c(gameRunToken, "gameRunToken");
        return toStringHelper.toString();
    }
}
