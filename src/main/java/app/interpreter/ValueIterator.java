/*
 * Iterator adapter that wraps each string from an underlying iterator in a StringValue, passing
 * hasNext and remove straight through.
 */
package app.interpreter;

import java.util.Iterator;

public final class ValueIterator implements Iterator<Object> {
    public final Iterator<String> iterator;

    public ValueIterator(Iterator<String> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // A new StringValue is made on every call, so two passes over the same strings yield
        // distinct objects.
        return new StringValue(this.iterator.next());
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
