// Stand-in for an app-set id result as the Unity source receives it; the same thing as AppSetResult.
package appset;

public class AppSetIdResult extends AppSetResult {
}
