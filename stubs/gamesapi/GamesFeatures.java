// Stand-in for Play Games' feature list; RECALL is the recall feature a recall call declares.
package gamesapi;

import features.Feature;

public final class GamesFeatures {
    public static final Feature RECALL = new Feature("games_recall", 1);

    private GamesFeatures() {}
}
