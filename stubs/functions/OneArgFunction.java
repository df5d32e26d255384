// Stand-in for a one-argument function: the same thing as Kotlin's Function1, so it extends it.
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object arg);
}
