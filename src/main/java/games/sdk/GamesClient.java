/*
 * Games API client that builds remote calls from a CallSpec and sends them through the ApiClient
 * base. Two static API descriptors are created once per class load, one named Games.API and one
 * named GamesConnect.API. The apiType passed at construction decides which branch createSettings
 * takes.
 */
package games.sdk;

import android.content.Context;

import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.internal.ads.vv1;
import com.google.android.gms.internal.ads.yw1;
import com.google.android.gms.internal.measurement.ServiceClientFactory;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import calls.CallSpec;
import gamesapi.GamesOptions;
import keys.ApiKey;
import settings.SettingsBuilder;
import tasks.TaskImpl;

/**
 * A client for the Games and GamesConnect APIs.
 */
public final class GamesClient extends ApiClient implements games.GamesClient {
    public static final yw1 GAMES_API;
    public static final yw1 GAMES_CONNECT_API;
    /**
     * Fixed at construction; the single-argument constructor always passes 1, and only 0 takes the
     * separate createSettings branch.
     */
    public final int apiType;

    static {
        ServiceClientFactory gamesFactory = new ServiceClientFactory(3);
        ApiKey gamesKey = new ApiKey(16);
        GAMES_API = new yw1("Games.API", gamesFactory, gamesKey);
        ApiKey connectKey = new ApiKey(16);
        ServiceClientFactory connectFactory = new ServiceClientFactory(5);
        GAMES_CONNECT_API = new yw1("GamesConnect.API", connectFactory, connectKey);
    }

    public GamesClient(Context context, PlayGamesAppShortcutsActivity activity, yw1 api, ApiOptions options, ApiSettings settings, int apiType) {
        super(context, activity, api, options, settings);
        this.apiType = apiType;
    }

    public GamesClient(GamesContext context) {
        // Uses the application from GamesAccess, no activity, the Games.API descriptor, and the
        // default options and settings.
        this(((games.GamesAccess) context).app, null, GAMES_API, ApiOptions.NONE, ApiSettings.DEFAULT, 1);
    }

    /**
     * Wraps the request in the call body under method key 6737. startActivity both sets
     * autoResolve and picks call mode 1, while false picks mode 2.
     */
    public TaskImpl loadGame(GameRequest gameRequest, boolean startActivity) {
        CallSpec builder = CallSpec.builder();
        builder.body = new vv1(16, this, gameRequest);
        builder.methodKey = 6737;
        builder.autoResolve = startActivity;
        CallSpec call = builder.build();
        if (startActivity) {
            return doCall(1, call);
        }
        return doCall(2, call);
    }

    @Override
    public SettingsBuilder createSettings() {
        switch (this.apiType) {
            default:
                return super.createSettings();
            case 0:
                SettingsBuilder settings = super.createSettings();
                ApiOptions options = this.options;
                if (options != null) {
                    GamesOptions gamesOptions = (GamesOptions) options;
                }
                return settings;
        }
    }
}
