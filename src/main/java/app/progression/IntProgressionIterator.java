package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    /** the number by which the value is incremented on each step. */
    private final int step;
    /** the last value to be returned by this iterator. */
    private final int end;
    /** show whether next values and has more values */
    private boolean hasNext;
    /** the value that will be returned by the next call to nextInt(). */
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty progression next starts at end, so the first nextInt takes the end branch
        // and throws.
        this.next = !hasNext ? last : first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;

        // Iteration ends only when next equals end exactly, so last must be reachable from first
        // in whole steps.
        if(value == end) {
            if(!hasNext) throw new NoSuchElementException();
            hasNext = false;
        }
        else {
            next += step;
        }

        return value;
    }
}
