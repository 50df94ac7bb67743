/*
 * Read-only view of a repeated entry list, implemented by the message and its builder.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PayExpressNameListOrBuilder extends
        MessageLiteOrBuilder {

    List<PayExpressNameInfo> getPayExpressNameListList();

    /**
     * Index must lie below getPayExpressNameListCount.
     */
    PayExpressNameInfo getPayExpressNameList(int index);

    int getPayExpressNameListCount();
}
