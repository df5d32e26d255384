// Small replacement for a yes/no outcome.
package outcome;

public enum Outcome {
    YES, NO
}
