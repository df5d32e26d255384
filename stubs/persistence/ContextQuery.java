// Small working replacement for the stored-context reader: every transport context row as a SendContext.
package persistence;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import q1.Priority;
import t1.SendContext;

public final class ContextQuery implements Function<Cursor, Object> {
    public ContextQuery(int kind) {
    }

    @Override
    public Object apply(Cursor c) {
        List<SendContext> contexts = new ArrayList<>();
        while (c.moveToNext()) {
            byte[] extras = c.isNull(2) ? null : Base64.decode(c.getString(2), Base64.NO_WRAP);
            contexts.add(new SendContext(c.getString(0), extras, Priority.values()[c.getInt(1)]));
        }
        return contexts;
    }
}
