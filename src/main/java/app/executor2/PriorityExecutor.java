/*
 * Runs submitted tasks on a ThreadPoolExecutor whose work queue is a PriorityBlockingQueue ordered
 * by the high- or low-priority comparator, chosen by incremental. Execute forwards each task to
 * that pool. Threads come from the shared static NamedThreadFactory, so thread numbering continues
 * across every instance.
 */
package app.executor2;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 优先级线程池<br>
 * 根据 incremental 选择{@link PriorityExecutor#highPriorityComparator}或{@link PriorityExecutor#lowPriorityComparator}作为队列比较器
 */
public class PriorityExecutor implements Executor {
    public final static AtomicLong idCounter = new AtomicLong(Long.MAX_VALUE);
    public final static ThreadFactory threadFactory = new NamedThreadFactory();
    public final static Comparator<Runnable> highPriorityComparator = new HighPriorityComparator();
    public final static Comparator<Runnable> lowPriorityComparator = new LowPriorityComparator();

    public final ThreadPoolExecutor executor;

    public PriorityExecutor(int poolSize, boolean incremental) {
        // The queue is unbounded, since 50 is only its initial capacity, so offers never fail and
        // the pool never adds threads past poolSize; the 500 maximum and the 1 s keep-alive would
        // only affect threads beyond that.
        PriorityBlockingQueue<Runnable> mPriorityQueue = new PriorityBlockingQueue<Runnable>(50, incremental ? highPriorityComparator : lowPriorityComparator);

        executor = new ThreadPoolExecutor(
                poolSize,
                500,
                1L,
                TimeUnit.SECONDS,
                mPriorityQueue,
                threadFactory
        );
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
