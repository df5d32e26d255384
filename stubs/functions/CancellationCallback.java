// Stand-in for the cancellation handler handed over with a resume.
package functions;

public interface CancellationCallback {
}
