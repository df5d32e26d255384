// Small working replacement for the transport's SQLite event store (events, contexts, dropped-event counts).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import java.util.function.Function;

import a2.LocalEventStore;
import a2.StoreQuery;
import b2.SyncException;
import c2.Clock;
import metrics.DropReason;
import sync.GuardedSection;

public class EventDatabase implements LocalEventStore, EventStore, MetricsStore {
    public final EventStoreHelper helper;
    public final Clock clock;
    public final StoreConfig config;

    public EventDatabase(EventStoreHelper helper, Clock clock, StoreConfig config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database();
    }

    public static Object withCursor(Cursor cursor, Function<Cursor, Object> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the drops recorded for this source and reason. */
    public void recordDropped(long count, DropReason reason, String source) {
        SQLiteDatabase db = database();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, source);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", new Object[]{source, reason.number, count});
        }
    }

    public Object queryContexts(ContextQuery query) {
        return withCursor(database().rawQuery("SELECT backend_name, priority, extras FROM transport_contexts", new String[0]), query);
    }

    @Override
    public Object transact(StoreQuery query) {
        return runGuarded(() -> query.apply(database()));
    }

    @Override
    public Object runGuarded(GuardedSection section) {
        SQLiteDatabase db;
        try {
            // Opens once with no retry; the transport runtime's SQLite store retries until its
            // configured timeout.
            db = database();
        } catch (SQLiteException e) {
            throw new SyncException("Could not open the event store", e);
        }
        // Begins at once; the transport runtime's store retries a locked database until its
        // timeout, then throws.
        db.beginTransaction();
        try {
            Object result = section.i();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
