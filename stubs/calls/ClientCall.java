// Stand-in for a Play Games request description; kind 20 opens the save snapshot.
package calls;

public final class ClientCall {
    public final int kind;

    public ClientCall(int kind) {
        this.kind = kind;
    }
}
