// Stand-in for a transport context as the metrics/scheduling code sees it; implemented by t1.SendContext.
package runtime;

public interface EventContext {
}
