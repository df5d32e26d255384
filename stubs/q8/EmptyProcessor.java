// Stand-in for the select's no-op result processor: one shared instance.
package q8;

public final class EmptyProcessor {
    public static final EmptyProcessor instance = new EmptyProcessor();

    private EmptyProcessor() {}
}
