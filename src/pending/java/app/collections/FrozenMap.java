/*
 * A Map that is also an IndexedCallback, with copy() returning an untyped Object.
 */
package app.collections;

import java.util.Map;

import markers.IndexedCallback;

public interface FrozenMap extends Map, IndexedCallback {
  Object copy();
}
