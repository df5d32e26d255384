// Stand-in for measurement call options (not read).
package app.measurement;

public final class CallOptions {
}
