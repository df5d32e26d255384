// Small working replacement for a type reference: a(wrap) renders the class name, type arguments and '?' when nullable.
package kotlin.jvm.internal;

import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class c0_2 implements KType {
    public final Class<?> javaClass;
    public final List<KTypeProjection> arguments;
    public final boolean nullable;

    public c0_2(Class<?> javaClass, List<KTypeProjection> arguments, boolean nullable) {
        this.javaClass = javaClass;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public String a(boolean convertPrimitiveToWrapper) {
        Class<?> c = convertPrimitiveToWrapper && javaClass.isPrimitive() ? MethodType.methodType(javaClass).wrap().returnType() : javaClass;
        StringBuilder sb = new StringBuilder(c.getName());
        for (int i = 0; i < arguments.size(); i++) {
            KTypeProjection p = arguments.get(i);
            sb.append(i == 0 ? "<" : ", ");
            if (p.getVariance() == null) {
                sb.append('*');
            } else {
                String type = p.getType() instanceof c0_2 ? ((c0_2) p.getType()).a(true) : String.valueOf(p.getType());
                switch (p.getVariance()) {
                    case IN: sb.append("in "); break;
                    case OUT: sb.append("out "); break;
                    default: break;
                }
                sb.append(type);
            }
        }
        if (!arguments.isEmpty()) sb.append('>');
        return nullable ? sb.append('?').toString() : sb.toString();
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
        return a(false);
    }
}
