// Stand-in interface for the per-app Play Games context; implemented by games.GamesAccess.
package games.sdk;

public interface GamesContext {
}
