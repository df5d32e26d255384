// Stand-in for a serialized JSON object element.
package elements;

public class MapElement extends Element {
}
