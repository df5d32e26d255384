package app.descriptors;

import java.util.List;

public interface SerialDescriptor {
    String a();

    boolean c();

    int d(String name);

    int e();

    String f(int index);

    List g(int index);

    List getAnnotations();

    SerialKind getKind();

    SerialDescriptor h(int index);

    boolean i(int index);

    boolean isInline();
}
