/*
 * Static helpers that add to, or filter, a mutable collection in place, each returning true only
 * when the receiver changed. The two predicate filters share removeWhereResult, which walks the
 * receiver's iterator and removes matching elements through it.
 */
package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Collection;
import java.util.Iterator;


public class MutableCollectionsKt {
    public final static <T> boolean addAllArray(Collection<? super T> $this$addAll, T[] elements) {
        Intrinsics.checkParameterIsNotNull($this$addAll, "$this$addAll");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        return $this$addAll.addAll(ArraysKt.asList(elements));
    }

    public final static <T> boolean addAllIterable(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        Intrinsics.checkParameterIsNotNull($this$addAll, "$this$addAll");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // Collections go through a single addAll call; other iterables are added one element at a
        // time.
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection) elements);
        }
        boolean result = false;
        for (T element : elements) {
            if ($this$addAll.add(element)) {
                // The result is true if at least one add changed the receiver, so elements a set
                // rejects as duplicates do not count.
                result = true;
            }
        }
        return result;
    }

    // Removes every element whose predicate result equals predicateResultToRemove.
    public final static <T> boolean removeWhereResult(Iterable<? extends T> $this$removeWhereResult, Function1<? super T, Boolean> predicate, boolean predicateResultToRemove) {
        // Nothing is null-checked here, and the receiver's iterator must support remove. Example:
        // predicate x > 2 over [1, 3, 5] with true removes 3 and 5 and returns true.
        boolean result = false;
        Iterator<? extends T> iterator = $this$removeWhereResult.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next()).booleanValue() == predicateResultToRemove) {
                iterator.remove();
                result = true;
            }
        }
        return result;
    }

    public final static <T> boolean retainAllElements(Collection<? super T> $this$retainAll, Iterable<? extends T> elements) {
        Intrinsics.checkParameterIsNotNull($this$retainAll, "$this$retainAll");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // elements is first turned into a collection suited to membership tests against the
        // receiver, then retainAll runs on the receiver.
        Collection container = CollectionsKt.convertToSetForSetOperationWith(elements, $this$retainAll);
        return TypeIntrinsics.asMutableCollection($this$retainAll).retainAll(container);
    }

    public final static <T> boolean retainWhere(Iterable<? extends T> $this$retainAll, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull($this$retainAll, "$this$retainAll");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        // Passing false removes elements whose predicate is false, so only matching elements stay.
        return removeWhereResult($this$retainAll, predicate, false);
    }
}
