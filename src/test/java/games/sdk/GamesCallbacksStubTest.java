/*
 * Feeds hand-built Binder parcels into GamesCallbacksStub and checks how it settles a TaskSource.
 * Recall callbacks complete with a SessionResult or fail with the Status code. Connect callbacks
 * complete with a ConnectResult or fail when the status comes without a result. Unhandled codes
 * return false and leave the task open, and code 1001 on the client interface writes the service
 * object into the reply. Another test shows that a parcel with unread trailing data throws before
 * the task is touched.
 */
package games.sdk;

import static org.junit.Assert.*;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import api.StatusException;
import auth.SessionResult;
import tasks.TaskSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesCallbacksStubTest {
    private static final String RECALL = "com.google.android.gms.games.internal.recall.IRecallCallbacks";
    private static final String CONNECT = "com.google.android.gms.games.internal.connect.IGamesConnectCallbacks";

    /**
     * Builds a call parcel the way AIDL stubs read one: the interface token first, then per
     * argument a 1 or 0 presence flag, followed by the value's own fields when present.
     */
    private static Parcel call(String descriptor, Parcelable... values) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        for (Parcelable v : values) {
            p.writeInt(v == null ? 0 : 1);
            if (v != null) v.writeToParcel(p, 0);
        }
        return p;
    }

    @Test
    public void recallCallbacksCompleteWithSessionOrStatus() throws Exception {
        TaskSource ok = new TaskSource();
        GamesCallbacksStub stub = new GamesCallbacksStub((RecallClient) null, ok);
        // Code 7 is not handled on the recall interface, so transact returns false and the task
        // stays incomplete.
        assertFalse(stub.transact(7, call(RECALL), null, 0));
        assertFalse(ok.task.isComplete());
        // Code 2 carries a GamesSignInResult; its token s-1 becomes the SessionResult's token.
        assertTrue(stub.transact(2, call(RECALL, new GamesSignInResult("s-1")), null, 0));
        assertEquals("s-1", ((SessionResult) ok.task.getResult()).token);

        TaskSource failed = new TaskSource();
        // Code 3 carries a Status; its code 8 comes back as the StatusException's status code.
        new GamesCallbacksStub((RecallClient) null, failed).transact(3, call(RECALL, new Status(8)), null, 0);
        assertEquals(8, ((StatusException) failed.task.getException()).getStatusCode());
    }

    @Test
    public void unreadDataFailsBeforeTheTaskCompletes() {
        TaskSource source = new TaskSource();
        // The parcel holds a valid code-2 argument and then an extra int 5, with no interface
        // token; dispatchTransaction is called directly, and the leftover int must raise
        // BadParcelableException before the task completes.
        Parcel p = Parcel.obtain();
        p.writeInt(1);
        new GamesSignInResult("s").writeToParcel(p, 0);
        p.writeInt(5);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class,
                () -> new GamesCallbacksStub((RecallClient) null, source).dispatchTransaction(2, p, null));
        assertFalse(source.task.isComplete());
    }

    @Test
    public void connectCallbacksFailWithoutAResult() throws Exception {
        TaskSource ok = new TaskSource();
        // Code 2 on the connect interface reads a Status, then a ConnectResult; with a success
        // status the result completes the task.
        new GamesCallbacksStub((GamesClient) null, ok).transact(2, call(CONNECT, Status.RESULT_SUCCESS, new ConnectResult("p1")), null, 0);
        assertEquals(new ConnectResult("p1"), ok.task.getResult());

        TaskSource failed = new TaskSource();
        // A failed status 13 with a null result fails the task with code 13; code 3 is not handled
        // and returns false.
        new GamesCallbacksStub((GamesClient) null, failed).transact(2, call(CONNECT, new Status(13), null), null, 0);
        assertEquals(13, ((StatusException) failed.task.getException()).getStatusCode());
        assertFalse(new GamesCallbacksStub((GamesClient) null, new TaskSource()).transact(3, call(CONNECT), null, 0));
    }

    @Test
    public void gamesClientCode1001RepliesWithTheServiceObject() throws Exception {
        // The reply is read as an exception header, then a presence flag of 1, then the 48 the
        // GamesServiceBase was built with.
        GamesCallbacksStub stub = new GamesCallbacksStub(new GamesServiceBase(48));
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1001, call("com.google.android.gms.games.internal.IGamesClient"), reply, 0));
        reply.readException();
        assertEquals(1, reply.readInt());
        assertEquals(48, reply.readInt());
    }
}
