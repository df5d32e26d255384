// Small working replacement for the store's event query: the stored events of one context, oldest first.
package a2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import t1.SendContext;

public final class StoreQuery {
    public final SendContext context;

    public StoreQuery(int kind, LocalEventStore store, SendContext context) {
        this.context = context;
    }

    public List<Map<String, Object>> apply(SQLiteDatabase db) {
        List<Map<String, Object>> events = new ArrayList<>();
        Long id = LocalEventStore.findContextId(db, context);
        if (id == null) return events;
        try (Cursor c = db.rawQuery("SELECT _id, transport_name, timestamp_ms, payload FROM events WHERE context_id = ? ORDER BY _id", new String[]{id.toString()})) {
            while (c.moveToNext()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.put(c.getColumnName(i), c.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : c.getString(i));
                }
                events.add(row);
            }
        }
        return events;
    }
}
