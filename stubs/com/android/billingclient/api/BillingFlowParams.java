// Stand-in for Play Billing's BillingFlowParams: the products to buy and an optional account id.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public List<ProductDetailsParams> products = new ArrayList<>();
    public String obfuscatedAccountId;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingFlowParams p = new BillingFlowParams();
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { p.products = new ArrayList<>(list); return this; }
        public Builder setObfuscatedAccountId(String id) { p.obfuscatedAccountId = id; return this; }
        public BillingFlowParams build() { return p; }
    }

    public static final class ProductDetailsParams {
        public ProductDetails details;

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private final ProductDetailsParams p = new ProductDetailsParams();
            public Builder setProductDetails(ProductDetails details) { p.details = details; return this; }
            public ProductDetailsParams build() { return p; }
        }
    }
}
