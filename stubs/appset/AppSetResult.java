// Stand-in for an app-set id result.
package appset;

public class AppSetResult {
    public String id;
}
