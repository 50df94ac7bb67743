package com.velsatia.protoapi.order;

import java.util.List;

/**
 * Read-only view that both GetLogisticsInfoVo and its Builder implement, so callers can read
 * either one. The packageInfo, address and orderSummary getters never return null: when a field is
 * unset they return that type's default instance, so use the has methods to tell unset apart from
 * empty.
 */
public interface GetLogisticsInfoVoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetLogisticsInfoVo)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  boolean hasPackageInfo();
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  OrderPackage getPackageInfo();

  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  List<TrackDetail>
      getTrackDetailList();
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  TrackDetail getTrackDetail(int index);
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  int getTrackDetailCount();

  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  boolean hasAddress();
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  OrderAddress getAddress();

  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  String getOrderStatus();
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  com.google.protobuf.ByteString
      getOrderStatusBytes();

  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  boolean hasOrderSummary();
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  OrderSummary getOrderSummary();
}
