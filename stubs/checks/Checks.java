// Play services' state check under another name; runs common.Checks.checkState.
package checks;

public class Checks extends common.Checks {
    public static void require(String message, boolean ok) {
        checkState(message, ok);
    }
}
