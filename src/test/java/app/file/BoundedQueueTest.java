package app.file;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void offerDropsTheOldestOnceFullWhileAddKeepsEverything() {
        BoundedQueue<Integer> queue = new BoundedQueue<>();
        queue.maxSize = 2;
        queue.offer(1);
        queue.offer(2);
        queue.offer(3);
        assertEquals(Arrays.asList(2, 3), Arrays.asList(queue.toArray()));

        queue.add(4);
        assertEquals(3, queue.size());
        assertEquals(Integer.valueOf(2), queue.peek());
    }
}
