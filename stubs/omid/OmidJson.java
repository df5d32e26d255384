// Small working replacement for the OMID JSON helper: a view-bounds object.
package omid;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJson {
    private OmidJson() {}

    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
