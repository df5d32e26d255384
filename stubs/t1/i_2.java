// Stand-in for a datatransport send request: a is its backend name.
package t1;

public class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
