// Stand-in for a select clause's parameters: a type only.
package q8;

public interface SelectClause {
}
