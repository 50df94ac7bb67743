package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;

/**
 * Read view shared by message and Builder; get* returns the default instance when has* is false.
 */
public interface GetOrderSceneInfoFakeRespOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.Result result = 1;</code>
     */
    boolean hasResult();

    /**
     * <code>.Result result = 1;</code>
     */
    Result getResult();

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    boolean hasData();

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    OrderSceneInfo getData();
}
