// Stand-in for Play Billing's Purchase, read from its JSON (productIds, purchaseState 0 bought / 4 pending, purchaseToken, acknowledged).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;
    volatile boolean acknowledged;

    /**
     * The signature is ignored here, while Play Billing keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
        acknowledged = json.optBoolean("acknowledged", false);
    }

    public int getPurchaseState() {
        switch (json.optInt("purchaseState", 0)) {
            case 0: return PurchaseState.PURCHASED;
            case 4: return PurchaseState.PENDING;
            default: return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    /**
     * Only productIds is read; Play Billing also falls back to a single productId field.
     */
    public List<String> getProducts() {
        List<String> ids = new ArrayList<>();
        JSONArray arr = json.optJSONArray("productIds");
        if (arr != null) for (int i = 0; i < arr.length(); i++) ids.add(arr.optString(i));
        return ids;
    }

    public String getPurchaseToken() { return json.optString("purchaseToken", ""); }
    public boolean isAcknowledged() { return acknowledged; }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
