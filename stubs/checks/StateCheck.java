// Play services' state check under another name; runs common.Checks.checkState.
package checks;

public class StateCheck extends common.Checks {
    public static void ensure(String message, boolean ok) {
        checkState(message, ok);
    }
}
