/*
 * Holds three raw HashMaps for classes, fields and methods, storing the given references as they
 * are.
 */
package app.annotations;

import java.util.HashMap;

public final class TypeMaps {
  public final HashMap classes;
  public final HashMap fields;
  public final HashMap methods;

  public TypeMaps(HashMap classes, HashMap fields, HashMap methods) {
    this.classes = classes;
    this.fields = fields;
    this.methods = methods;
  }
}
