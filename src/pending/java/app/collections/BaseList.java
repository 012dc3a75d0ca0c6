/*
 * Abstract mutable list that routes size() to count() and remove(int) to removeAt(int). Both
 * bridges are final, so subclasses supply only the abstract methods.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import markers.MutableListMarker;

public abstract class BaseList extends AbstractList implements List, MutableListMarker {
  public BaseList() {}

  @Override
  public final Object remove(int index) {
    return removeAt(index);
  }

  public abstract Object removeAt(int index);

  public abstract int count();

  @Override
  public final int size() {
    return count();
  }

  public BaseList(int marker) {}
}
