// Stand-in type of the value c_2's success continuation receives.
package work;

public interface TaskInput {
}
