/*
 * Yields a PackageChecker's elements in ring order from startIndex, size items in all. computeNext
 * sets state 2 when done, or state 1 with nextValue.
 */
package app.collections;

public final class RingBufferIterator extends NoOpCallback {
  public final PackageChecker buffer;
  public int position;
  public int remaining;

  public RingBufferIterator(PackageChecker ringBuffer) {
    this.buffer = ringBuffer;
    this.remaining = ringBuffer.size;
    this.position = ringBuffer.startIndex;
  }

  @Override
  public final void computeNext() {
    if (this.remaining == 0) {
      this.state = 2;
    } else {
      Object[] elements = this.buffer.elements;
      // Example: capacity 4, startIndex 3 and size 2 yield elements[3] and then elements[0].
      int current = this.position;
      this.nextValue = elements[current];
      this.state = 1;
      // Wrap around to the start of the backing array.
      this.position = (current + 1) % this.buffer.capacity;
      this.remaining = this.remaining - 1;
    }
  }
}
