// Stand-in for an action object handed to a helper: a type only.
package functions;

public interface Action {
}
