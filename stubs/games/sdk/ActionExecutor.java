// Stand-in interface for a client that runs follow-up actions on an opened snapshot; implemented by games.GamesRequests.
package games.sdk;

public interface ActionExecutor {
    void execute(e1.DeferredAction action);
}
