/*
 * Runs a caller-supplied blocking request on a shared thread pool and hands its result to a
 * handler taken from LitbGrpc. executeProtocol creates the request and queues it. The pool later
 * calls run, which calls RequestListener.request off the caller's thread and then posts
 * onResponse. Cancellation happens through a volatile flag, set by cancel directly or through
 * cancelRequest after bindTo attaches a lifecycle observer, and it suppresses the callback.
 */
package com.zalleren.grpc;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zalleren.grpc.observer.RpcLifecycleObserver;
import com.zalleren.grpc.util.RpcThreadPoolManager;
import com.zalleren.grpc.util.UtilKt;

import kotlin.Unit;
import com.zalleren.android.business.pay.widget.ModelValueSupplier;

public class GrpcRequest<T> implements Runnable {

    //标志是否cancel了
    private volatile boolean canceled = false;
    //接口回调
    private final RequestListener<T> listener;
    private T result;

    public interface RequestListener<T> {
        T request();

        void onResponse(T result);
    }

    private GrpcRequest(RequestListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Returns null without queuing anything when listener is null, so callers must check the
     * result before calling bindTo or cancel.
     */
    public static <T> GrpcRequest executeProtocol(RequestListener<T> listener) {
        if (listener == null) {
            Log.d("grpc", "listener 不能为null");
            return null;
        }
        GrpcRequest request = new GrpcRequest(listener);
        RpcThreadPoolManager.Companion.getInstance().addTask(UtilKt.getGRPC_THREAD_POOL_TAG(), request);
        return request;
    }

    public void bindTo(Lifecycle lifecycle) {
        if (lifecycle != null) {
            try {
                lifecycle.addObserver(new RpcLifecycleObserver(new ModelValueSupplier(this, 23)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cancel() {
        this.canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }


    @Override
    public void run() {
        result = null;
        // If request throws, result stays null and onResponse is still posted with null, so
        // listeners must accept a null result.
        try {
            result = listener.request();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Handler handler = LitbGrpc.INSTANCE.getHandler();
            // Cancellation only counts if the flag is set before this check. A callback that is
            // already posted still runs, and nothing is delivered when no handler is available.
            if (!canceled && handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                    }
                });
            }
        }
    }

    /** The bound lifecycle ended: the request is canceled. */
    public static Unit cancelRequest(GrpcRequest request) {
        return request.cancelUnit();
    }

    private Unit cancelUnit() {
        this.cancel();
        return Unit.INSTANCE;
    }
}
