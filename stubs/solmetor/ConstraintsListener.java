// Stand-in for the listener told when all of a work spec's constraints are met: a type only.
package solmetor;

public interface ConstraintsListener {
}
