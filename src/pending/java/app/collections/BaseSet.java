/*
 * Abstract mutable set whose final size() returns the subclass's count().
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

public abstract class BaseSet extends AbstractSet implements Set, MutableSetMarker {
  public BaseSet() {}

  public abstract int count();

  @Override
  public final int size() {
    return count();
  }

  public BaseSet(int marker) {}
}
