// Stand-in for a no-argument function: the same thing as Kotlin's Function0, so it extends it.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
