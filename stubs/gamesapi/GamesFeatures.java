// Stand-in for Play Games' feature list; RECALL is the recall feature a recall call declares.
package gamesapi;

import features.FeatureInfo;

public final class GamesFeatures {
    public static final FeatureInfo RECALL = new FeatureInfo("games_recall", 1);

    private GamesFeatures() {}
}
