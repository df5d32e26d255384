// Small working replacement for Kotlin's Result factory: failure wraps the error as a failed Result value.
package results;

public final class ResultFactory {
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
