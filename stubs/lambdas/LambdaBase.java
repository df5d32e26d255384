// Lambda base under another name: the Kotlin stdlib's own Lambda (arity kept, rendered by the stdlib).
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
