// Small replacement for the measurement deferred-deep-link fetcher; owner is the service context its answer updates.
package app.measurement;

public final class DeepLinkFetcher extends BaseComponent {
    public DeepLinkFetcher(ServiceContext owner) {
        super(owner);
    }
}
