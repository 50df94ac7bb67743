package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OrderProductChangePreviewOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 变更动作
     * </pre>
     *
     * @return The changeAction.
     */
    String getChangeAction();
    /**
     * <pre>
     * 变更动作
     * </pre>
     *
     * @return The bytes for changeAction.
     */
    ByteString
    getChangeActionBytes();

    /**
     * On a Builder the list is an unmodifiable view; changes go through its add, set and remove
     * methods.
     */
    List<ChangeProductPreviewItem> getPreviewItemsList();
    ChangeProductPreviewItem getPreviewItems(int index);
    int getPreviewItemsCount();
}
