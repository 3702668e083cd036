package app.collections;

import java.util.Iterator;

import app.sequences.IterableSource;

/**
 * Exposes a plain Iterable as an IterableSource, and each iterator() call delegates to it.
 */
public final class IterableWrapper implements IterableSource {
  public final Iterable iterable;

  @Override
  public Iterator iterator() {
    return iterable.iterator();
  }

  public IterableWrapper(Iterable iterable) {
    this.iterable = iterable;
  }
}
