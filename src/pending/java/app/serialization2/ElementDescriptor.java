/*
 * Contract for describing a type: its kind, name, size, inline and nullable flags, annotations,
 * and per-index child descriptors, names and optionality, plus name-to-index lookup.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

import java.util.List;

public interface ElementDescriptor {
    a_2 getType();
    String getName();
    ElementDescriptor getElementDescriptor(int i2);

    String getElementName(int i2);
    int indexOfName(String str);
    int getSize();
    boolean isElementOptional(int i2);

    List getElementAnnotations(int i2);
    List getAnnotations();
    boolean isInline();
    boolean isNullable();
}
