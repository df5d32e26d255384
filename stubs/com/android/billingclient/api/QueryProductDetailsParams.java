// Stand-in for Play Billing's QueryProductDetailsParams: the products asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    List<Product> products = new ArrayList<>();

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final QueryProductDetailsParams p = new QueryProductDetailsParams();
        public Builder setProductList(List<Product> list) { p.products = new ArrayList<>(list); return this; }
        public QueryProductDetailsParams build() { return p; }
    }

    public static final class Product {
        String productId;

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private final Product p = new Product();
            public Builder setProductId(String id) { p.productId = id; return this; }
            /**
             * The type is ignored here, while Play Billing's Product build throws when no type is
             * set.
             */
            public Builder setProductType(String type) { return this; }
            public Product build() { return p; }
        }
    }
}
