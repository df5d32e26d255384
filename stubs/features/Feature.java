// Stand-in for a Play services API feature descriptor (name and version, which nothing here reads).
package features;

public class Feature {
    public Feature(String name, long version) {
    }
}
