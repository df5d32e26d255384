// Stand-in for a value transform handed to a constructor that ignores it: a type only.
package functions;

public interface Transform {
}
