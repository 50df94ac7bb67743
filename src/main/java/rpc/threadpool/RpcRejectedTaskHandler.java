/*
 * Hands every task a thread pool refuses, with the refusing executor, to
 * RpcThreadPoolManager.handleRejected, which decides what happens to it.
 */
package rpc.threadpool;

import com.zalleren.grpc.util.RpcThreadPoolManager;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RpcRejectedTaskHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        RpcThreadPoolManager.handleRejected(runnable, threadPoolExecutor);
    }
}
