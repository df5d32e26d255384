// Stand-in for androidx's context-available listener type.
package listeners;

public interface ActivityListener {
}
