/*
 * Runs one of two reads against the owner's local event store for a single send context, chosen by
 * kind. Kind 0 answers whether any event row exists for the context. Every other kind runs a
 * StoreQuery through the store's transact and returns the result as an Iterable.
 */
package scheduling;

import a2.EventStorage;
import a2.LocalEventStore;
import a2.StoreQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b2.GuardedWork;

import t1.SendContext;

public final class QueryTask implements GuardedWork {
   public final int kind;
   public final com.google.android.gms.internal.consent_sdk.d_2 owner;
   public final SendContext context;

   public QueryTask(com.google.android.gms.internal.consent_sdk.d_2 owner, SendContext context, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final Object execute() {
      switch (this.kind) {
         case 0: {
            // whether any event is stored for this context
            SendContext key = this.context;
            LocalEventStore store = (LocalEventStore)(EventStorage)this.owner.c;
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();

            Boolean found;
            try {
               Long id = LocalEventStore.findContextId(db, key);
               // A context with no stored id has no events, so false is returned without querying
               // the events table.
               if (id == null) {
                  found = false;
               } else {
                  Cursor cursor = store.getDatabase()
                     .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()});
                  try {
                     // LIMIT 1 returns at most one row, so moveToNext alone tells whether a match
                     // exists.
                     found = cursor.moveToNext();
                  } finally {
                     cursor.close();
                  }
               }

               // The transaction is marked successful only after the read completes. An exception
               // skips this, and endTransaction then rolls the transaction back.
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }

            return found;
         }
         default: {
            LocalEventStore store = (LocalEventStore)(EventStorage)this.owner.c;
            return (Iterable)store.transact(new StoreQuery(0, store, this.context));
         }
      }
   }
}
