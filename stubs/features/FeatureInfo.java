// Play services API feature under another name; the same thing as features.Feature.
package features;

public class FeatureInfo extends Feature {
    public FeatureInfo(String name, long version) {
        super(name, version);
    }
}
