/*
 * Describes a serializable type: name, kind, nullability and annotations, plus each element's
 * name, index, descriptor, annotations and optionality.
 */
package app.descriptors;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    boolean isNullable();

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    List getAnnotations();

    SerialKind getKind();

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    boolean isInline();
}
