package c9;

import java.util.List;

public interface g_2 {
    String a();

    boolean c();

    int d(String name);

    int e();

    String f(int index);

    List g(int index);

    List getAnnotations();

    r9.l_2 getKind();

    g_2 h(int index);

    boolean i(int index);

    boolean isInline();
}
