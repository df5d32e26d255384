// Stand-in for the local SQLite event store's API; implemented by persistence.EventDatabase.
package a2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b2.SyncGuard;
import t1.SendContext;

public interface LocalEventStore extends EventStorage, SyncGuard {
    SQLiteDatabase getDatabase();

    Object transact(StoreQuery query);

    /** Row id of the stored context, or null when it was never stored. */
    static Long findContextId(SQLiteDatabase db, SendContext context) {
        String extras = context.extras == null ? null : android.util.Base64.encodeToString(context.extras, android.util.Base64.NO_WRAP);
        String where = "backend_name = ? AND priority = ? AND extras " + (extras == null ? "IS NULL" : "= ?");
        String[] args = extras == null
                ? new String[]{context.backendName, String.valueOf(context.priority.ordinal())}
                : new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras};
        try (Cursor c = db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }
}
