// Stand-in for Play Games' API options.
package gamesapi;

import api.ApiOptions;

public final class GamesOptions implements ApiOptions {
}
