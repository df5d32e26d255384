// Small working replacement for the result check: throws the failure a Kotlin result holds, using the stdlib's own encoding.
package r3;

public final class ResultChecks {
    private ResultChecks() {}

    public static void rethrowFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
