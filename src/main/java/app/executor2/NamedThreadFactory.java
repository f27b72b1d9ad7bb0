/*
 * Creates plain threads named from the prefix "xTID#" and a counter, giving each new thread a
 * distinct number.
 */
package app.executor2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.util.CommonUtils;

/**
 * 自定义线程工厂，方便线程管理
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, and getAndIncrement is atomic, so concurrent calls get distinct numbers: first
     * thread 1, second 2.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, CommonUtils.newBuilderWith("xTID#").append(threadNumber.getAndIncrement()).toString());
    }
}
