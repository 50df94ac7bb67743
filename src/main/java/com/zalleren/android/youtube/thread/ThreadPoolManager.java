/*
 * Runs background tasks on two shared worker threads and keeps each task's Future under a string
 * key, so a later submit or cancel for that key can interrupt it. submit first cancels whatever is
 * mapped to the key, then maps and starts the new task. A finished task unmaps itself only if it
 * is still the one mapped. The single instance is made lazily under a class lock.
 */
package com.zalleren.android.youtube.thread;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Runs the video tasks in the background, keyed (by local video path) so they can be cancelled. */
public final class ThreadPoolManager {
    private static ThreadPoolManager sInstance;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Map<String, Future<?>> mTasks = new ConcurrentHashMap<>();

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager newInstance() {
        if (sInstance == null) {
            sInstance = new ThreadPoolManager();
        }
        return sInstance;
    }

    public void submit(final String key, final Runnable task) {
        cancelTask(key);
        FutureTask<Void> future = new FutureTask<Void>(task, null) {
            @Override
            protected void done() {
                // remove(key, this) rather than remove(key): if a newer task was submitted under
                // the same key, this task finishing must not drop the newer mapping.
                mTasks.remove(key, this);
            }
        };
        mTasks.put(key, future);
        mExecutor.execute(future);
    }

    public void cancelTask(String key) {
        if (key == null) return;
        Future<?> future = mTasks.remove(key);
        if (future != null) future.cancel(true);
    }

    public void cancelAll() {
        Iterator<Future<?>> iterator = mTasks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel(true);
            iterator.remove();
        }
    }
}
