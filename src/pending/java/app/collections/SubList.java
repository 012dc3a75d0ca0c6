/*
 * Read-only view of a range of another ReadOnlyList, keeping the source, a start offset and a
 * length and adding the offset to each index.
 */
package app.collections;

import life.league.genesis.commons.compose.animations.TranslationUtils;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
  public final ReadOnlyList source;
  public final int offset;
  public final int length;

  public SubList(ReadOnlyList source, int startIndex, int endIndex) {
    super(0);
    this.source = source;
    this.offset = startIndex;
    android.support.v4.media.session.a_2.h(startIndex, endIndex, source.count());
    int initialLength = endIndex - startIndex;
    this.length = initialLength;
  }

  @Override
  public final Object get(int index) {
    int size = this.length;
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(TranslationUtils.formatPair(index, size, "index: ", ", size: "));
    } else {
      // Example: offset 3 and index 2 read source index 5.
      int sourceIndex = this.offset + index;
      return this.source.get(sourceIndex);
    }
  }

  @Override
  public final int count() {
    return this.length;
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    android.support.v4.media.session.a_2.h(fromIndex, toIndex, this.length);
    int start = this.offset;
    // Bounds are rebased on this view's offset, so subList(1, 3) of a view starting at 4 becomes
    // source range 5 to 7. The new view points at the source directly, not at this view.
    return new SubList(this.source, fromIndex + start, start + toIndex);
  }
}
