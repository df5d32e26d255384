// Stand-in for a serialized JSON element.
package elements;

public abstract class Element {
}
