// Stand-in for a window-insets snapshot.
package insets;

public class InsetsSnapshot {
}
