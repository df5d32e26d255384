// Stand-in for the work task executor handed to the constraint trackers: a type only.
package g1;

public interface TaskRunner {
}
