/*
 * Read-only accessors shared by the exchange order product request and its builder: numeric ids,
 * quantity, ticket and SKU text, and an exchange product list.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ExchangeOrderProductReqOrBuilder extends MessageLiteOrBuilder {
    int getExchangeDetailId();

    /**
     * Index runs from zero to getExchangeProductsCount() minus one.
     */
    ExchangeProduct getExchangeProducts(int i);

    int getExchangeProductsCount();

    List<ExchangeProduct> getExchangeProductsList();

    long getOmsProductsId();

    int getOrderId();

    int getOrderProductsId();

    int getProductId();

    int getQuantity();

    String getSkuCode();

    ByteString getSkuCodeBytes();

    String getTicketId();

    ByteString getTicketIdBytes();

    int getUserId();
}
