// Small working replacement for a type reference: asString(wrap) renders the class name, type arguments and '?' when nullable.
package kotlin.jvm.internal;

import com.unity3d.ads.adplayer.TaggedFunction1;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class ClassTypeReference implements KType {
    public final Class<?> javaClass;
    public final List<KTypeProjection> arguments;
    public final boolean nullable;

    public ClassTypeReference(Class<?> javaClass, List<KTypeProjection> arguments, boolean nullable) {
        this.javaClass = javaClass;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public String asString(boolean convertPrimitiveToWrapper) {
        // Arrays keep their JVM name here, such as [I, where Kotlin's TypeReference prints
        // kotlin.IntArray.
        Class<?> c = convertPrimitiveToWrapper && javaClass.isPrimitive() ? MethodType.methodType(javaClass).wrap().returnType() : javaClass;
        // Each type argument is rendered by the projection lambda, TaggedFunction1 kind 8.
        TaggedFunction1 projection = new TaggedFunction1(this, 8);
        String args = arguments.isEmpty() ? "" : arguments.stream().map(p -> String.valueOf(projection.invoke(p))).collect(Collectors.joining(", ", "<", ">"));
        return c.getName() + args + (nullable ? "?" : "");
    }

    @Override
    public KClassifier getClassifier() {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return asString(false);
    }
}
