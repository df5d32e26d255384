// Stand-in for Play Games' app-shortcuts activity, the host activity a games client may be bound to.
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;

public class PlayGamesAppShortcutsActivity extends Activity {
}
