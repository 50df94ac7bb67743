package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared read view of CreatSessionDto, implemented by both the message and its Builder, so readers
 * can take either one. Unset string fields read as empty strings, never null, because the message
 * constructor sets them that way. The Bytes getters encode the string as UTF-8 on each call. On
 * the Builder, the list getter returns an unmodifiable view, and an index outside zero to count
 * minus one fails.
 */
public interface CreatSessionDtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.velsatia.protoapi.cashdesk.CreatSessionDto)
        MessageLiteOrBuilder {

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @return The sourceIdentifierId.
     */
    String getSourceIdentifierId();

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @return The bytes for sourceIdentifierId.
     */
    ByteString
    getSourceIdentifierIdBytes();

    /**
     * <code>string subTotal = 2;</code>
     *
     * @return The subTotal.
     */
    String getSubTotal();

    /**
     * <code>string subTotal = 2;</code>
     *
     * @return The bytes for subTotal.
     */
    ByteString
    getSubTotalBytes();

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @return The shippingTotal.
     */
    String getShippingTotal();

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @return The bytes for shippingTotal.
     */
    ByteString
    getShippingTotalBytes();

    /**
     * <code>string totalTax = 4;</code>
     *
     * @return The totalTax.
     */
    String getTotalTax();

    /**
     * <code>string totalTax = 4;</code>
     *
     * @return The bytes for totalTax.
     */
    ByteString
    getTotalTaxBytes();

    /**
     * <code>string payTotal = 5;</code>
     *
     * @return The payTotal.
     */
    String getPayTotal();

    /**
     * <code>string payTotal = 5;</code>
     *
     * @return The bytes for payTotal.
     */
    ByteString
    getPayTotalBytes();

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @return The usdPayTotal.
     */
    String getUsdPayTotal();

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @return The bytes for usdPayTotal.
     */
    ByteString
    getUsdPayTotalBytes();

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    List<CreatSessionLineDto>
    getCreatSessionLineDtosList();

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    CreatSessionLineDto getCreatSessionLineDtos(int index);

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    int getCreatSessionLineDtosCount();
}
