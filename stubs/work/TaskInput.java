// Stand-in type of the value TaggedCallback's success continuation receives.
package work;

public interface TaskInput {
}
