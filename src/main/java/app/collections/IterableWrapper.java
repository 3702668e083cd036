package app.collections;

import kotlin.sequences.Sequence;

import java.util.Iterator;


/**
 * Exposes a plain Iterable as an Sequence, and each iterator() call delegates to it.
 */
public final class IterableWrapper implements Sequence {
  public final Iterable iterable;

  @Override
  public Iterator iterator() {
    return iterable.iterator();
  }

  public IterableWrapper(Iterable iterable) {
    this.iterable = iterable;
  }
}
