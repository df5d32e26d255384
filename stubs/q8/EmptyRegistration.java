// Stand-in for the select's no-op clause registration: one shared instance.
package q8;

public final class EmptyRegistration {
    public static final EmptyRegistration instance = new EmptyRegistration();

    private EmptyRegistration() {}
}
