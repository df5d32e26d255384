// Stand-in for the transport event priority.
package q1;

public enum Priority {
    DEFAULT, VERY_LOW
}
