// Stand-in for the ads SDK initializer whose status a listener receives.
package adsinit;

public class AdsInitializer {
}
