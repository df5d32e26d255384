// Stand-in for a select clause's parameters: a type only.
package statemachine;

public interface SelectClause {
}
