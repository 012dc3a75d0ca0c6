/*
 * Holds a shared QualifiedName for java.lang.Class as a constant.
 */
package app.metadata;

import app.name.QualifiedName;

public abstract class ClassNames {
    public static final QualifiedName javaClassName = new QualifiedName("java.lang.Class");
}
