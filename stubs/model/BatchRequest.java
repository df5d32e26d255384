// Small replacement for the upload batch: the log requests sent in one POST, with its JSON encoder.
package model;

import java.util.List;

import json.ObjectEncoder;

public final class BatchRequest {
    public static final ObjectEncoder ENCODER = (value, context) -> context.add("logRequest", ((BatchRequest) value).logRequests);

    public final List<?> logRequests;

    public BatchRequest(List<?> logRequests) {
        this.logRequests = logRequests;
    }
}
