package app.reflect;

import java.util.List;

import kinds.Kind;

public interface ElementMetadata {
    Kind getOwner();

    List getAnnotations();

    String getName();

    boolean isDeprecated();

    boolean isInline();

    int indexOf(String str);

    int getCount();

    String getStringAt(int i);

    List getTypesAt(int i);

    ElementMetadata getParameter(int i);

    boolean isNullableAt(int i);
}
