/*
 * Read-only accessors shared by the message and its builder: two flags, an optional order item and
 * two indexed review-tag lists.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ProductPreReviewInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getImageEnable();

    OrderItem getOrderItem();

    boolean getOverallFitEnable();

    ReviewTag getOverallFitTags(int i);

    int getOverallFitTagsCount();

    List<ReviewTag> getOverallFitTagsList();

    ReviewTag getProductReviewTag(int i);

    int getProductReviewTagCount();

    List<ReviewTag> getProductReviewTagList();

    /**
     * Tells whether an order item is set, since getOrderItem returns a default instance instead of
     * null when it isn't.
     */
    boolean hasOrderItem();
}
