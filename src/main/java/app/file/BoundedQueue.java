/*
 * Wraps a LinkedList as a Queue that keeps at most maxSize elements when filled through offer,
 * which discards the head before appending once the limit is reached. Every other method passes
 * straight to the backing list, so add and addAll append without eviction.
 */
package app.file;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class BoundedQueue<E> implements Queue<E> {
    /**
     * Backing store for every Queue operation; the head is the oldest element.
     */
    public Queue<E> items = new LinkedList<>();
    /**
     * Limit read only by offer; it is public and mutable, so it may change between calls.
     */
    public int maxSize = 100;


    @Override
    public final boolean add(E e) {
        return items.add(e);
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        return items.addAll(c);
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public final boolean containsAll(Collection<?> c) {
        return items.containsAll(c);
    }

    @Override
    public final E element() {
        return items.element();
    }

    @Override
    public final boolean isEmpty() {
        return items.size() == 0;
    }

    @Override
    public final Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public final boolean offer(E e) {
        // Drop the oldest element once the queue is full
        if (items.size() >= maxSize) {
            items.poll();
        }

        return items.offer(e);
    }

    @Override
    public final E peek() {
        return items.peek();
    }

    @Override
    public final E poll() {
        return items.poll();
    }

    @Override
    public final E remove() {
        return items.remove();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        return items.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        return items.retainAll(c);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object[] toArray() {
        return items.toArray();
    }

    @Override
    public final boolean remove(Object e) {
        return items.remove(e);
    }

    @Override
    public final <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }
}
