/*
 * Checks CloudBridge's sign-in and its saving and loading of one game text, by reading the script
 * each call evaluates in the WebView. Answers take the form Cloud._res(id, ok, 'text', payload),
 * where payload is a JSON string literal or null, and res builds the expected string. setUp
 * deletes the games_snapshots folder under the app's files directory, so every test starts with
 * nothing saved. tearDown restores the static GamesAccess and RecallServiceStub switches that
 * tests flip. lastJs idles the main looper first, because answers are evaluated in tasks posted to
 * it.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.ParcelFileDescriptor;

import app.callback.CallbackHandler;
import com.google.android.gms.common.api.Status;
import com.valbemex.endlessskies.MainActivity;

import games.GamesAccess;
import games.sdk.ApplicationContextProvider;
import games.sdk.PlayGamesSdkInitializer;
import games.sdk.RecallServiceStub;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import results.SnapshotResult;
import snapshot.OpenedContents;
import snapshot.Snapshot;
import snapshot.SnapshotContents;
import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class CloudBridgeTest {
    private MainActivity activity;
    private CloudBridge bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bridge instance the activity created, which the tests then call as the page would.
        bridge = activity.cloudBridge;
        // Start every test with no saved game.
        deleteAll(new File(ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication()).app.getFilesDir(), "games_snapshots"));
    }

    @After
    public void tearDown() {
        GamesAccess.signInSucceeds = true;
        RecallServiceStub.failure = null;
    }

    /**
     * Deletes children before their folder because File.delete fails on a folder that is not
     * empty. listFiles returns null for a file or for a missing path, so the method also works
     * when nothing was saved yet.
     */
    private static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteAll(c);
        f.delete();
    }

    private String lastJs() {
        ShadowLooper.idleMainLooper();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    /**
     * The text is wrapped in single quotes and the payload is inserted as given. For example,
     * res(1, true, "", "null") gives window.Cloud&&Cloud._res(1,true,'',null).
     */
    private static String res(int id, boolean ok, String text, String payload) {
        return "window.Cloud&&Cloud._res(" + id + "," + ok + ",'" + text + "'," + payload + ")";
    }

    @Test
    public void signIn_answersTheSavedGame() {
        bridge.save(1, "{\"lvl\":3}");
        assertEquals(res(1, true, "", "null"), lastJs());
        bridge.signIn(2);
        // A successful sign-in carries the saved text as its payload, quoted again as a string
        // literal.
        assertEquals(res(2, true, "", "\"{\\\"lvl\\\":3}\""), lastJs());
    }

    @Test
    public void signIn_withNothingSaved_answersEmptyPayload() {
        bridge.signIn(3);
        // With nothing saved, sign-in answers an empty string, whereas load answers null in
        // load_withNothingSaved_answersNullData.
        assertEquals(res(3, true, "", "\"\""), lastJs());
    }

    @Test
    public void isAuth_answersTheSavedGameOnceSignedIn() {
        bridge.save(1, "abc");
        lastJs();
        bridge.signIn(2);
        lastJs();
        bridge.isAuth(4);
        assertEquals(res(4, true, "", "\"abc\""), lastJs());
    }

    @Test
    public void failedSignIn_answersSignInForSignInAndEmptyTextForIsAuth() {
        GamesAccess.signInSucceeds = false;
        bridge.signIn(5);
        // A failed sign-in answers "signin", while isAuth then answers false with empty text.
        assertEquals(res(5, false, "signin", "null"), lastJs());
        bridge.isAuth(6);
        assertEquals(res(6, false, "", "null"), lastJs());
    }

    @Test
    public void save_thenLoad_returnsTheText_alsoThroughANewBridge() {
        bridge.save(7, "{\"name\":\"Zoë ✈ Ünïcode\",\"score\":123456789}");
        assertEquals(res(7, true, "", "null"), lastJs());
        // The second save overwrites the first, and non-ASCII text comes back unchanged.
        bridge.save(8, "é✈");
        assertEquals(res(8, true, "", "null"), lastJs());
        bridge.load(9);
        assertEquals(res(9, true, "", "\"é✈\""), lastJs());
        // A new bridge reads the same text, so the value comes from the stored snapshot and not
        // from the first bridge's memory.
        new CloudBridge(activity, activity.webView).load(10);
        assertEquals(res(10, true, "", "\"é✈\""), lastJs());
    }

    @Test
    public void load_withNothingSaved_answersNullData() {
        bridge.load(11);
        assertEquals(res(11, true, "", "null"), lastJs());
    }

    @Test
    public void save_andLoad_answerErrorWhenTheSnapshotCannotBeOpened() {
        bridge.save(12, "kept");
        lastJs();
        GamesAccess.signInSucceeds = false;
        bridge.save(13, "lost");
        // While sign-in fails, the snapshot cannot be opened, so both save and load answer
        // "error".
        assertEquals(res(13, false, "error", "null"), lastJs());
        bridge.load(14);
        assertEquals(res(14, false, "error", "null"), lastJs());
        GamesAccess.signInSucceeds = true;
        bridge.load(15);
        // The failed save of "lost" left the earlier "kept" in place.
        assertEquals(res(15, true, "", "\"kept\""), lastJs());
    }

    @Test
    public void save_answersErrorAndCommitsNothingWhenTheWriteFails() throws Exception {
        bridge.save(16, "kept");
        lastJs();
        File file = File.createTempFile("open", ".tmp", activity.getCacheDir());
        Files.write(file.toPath(), "stale".getBytes());
        // A read-only descriptor is used so that writing the new text into these contents fails.
        ParcelFileDescriptor readOnly = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        TaskImpl opened = new TaskImpl();
        opened.setResult(new SnapshotResult(new Snapshot(new SnapshotContents(new OpenedContents(readOnly), file))));
        games.sdk.GamesClient client = new games.sdk.GamesClient(ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication()));
        // The saver is given an already completed open task directly, which reaches the write step
        // without going through sign-in.
        new SnapshotSaver(bridge, 17, "lost", new CallbackHandler(client, 10)).onComplete(opened);
        assertEquals(res(17, false, "error", "null"), lastJs());
        bridge.load(18);
        // After the failed write, load still returns "kept", which shows the failed save committed
        // nothing.
        assertEquals(res(18, true, "", "\"kept\""), lastJs());
        readOnly.close();
    }

    @Test
    public void recall_sendsTheSessionToken_orEmptyWhenThereIsNone() {
        RecallServiceStub.session = "session-42";
        bridge.recall();
        assertEquals("window.ESORecall&&ESORecall(\"session-42\")", lastJs());
        RecallServiceStub.failure = new Status(4, "SIGN_IN_REQUIRED", null, null);
        bridge.recall();
        // When the recall call fails, ESORecall receives an empty string instead of a session.
        assertEquals("window.ESORecall&&ESORecall(\"\")", lastJs());
    }
}
