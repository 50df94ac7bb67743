/*
 * Writes an OrderPackage with scalar, boolean and repeated nested fields to bytes and parses it
 * back. The test then checks that the copy equals the original and keeps the nested values.
 */
package com.velsatia.protoapi;

import static org.junit.Assert.assertEquals;

import com.velsatia.protoapi.order.ActionVo;
import com.velsatia.protoapi.order.OrderItem;
import com.velsatia.protoapi.order.OrderPackage;
import org.junit.Test;

/** A message written for the app goes through bytes and comes back equal. */
public class ProtoLiteRoundTripTest {
  @Test
  public void orderPackageSurvivesBytes() throws Exception {
    OrderPackage sent = OrderPackage.newBuilder()
        .setPackageNo("P-1")
        .setMinEtaDeliverTime(1700000000000L)
        .setIsTips(true)
        .addItems(OrderItem.newBuilder().setProductId("42").setQty(2).setProductName("Lamp"))
        .addActionList(ActionVo.newBuilder().setActionCode("CANCEL"))
        .build();

    OrderPackage read = OrderPackage.parseFrom(sent.toByteArray());

    // Message equality compares every field, so any field lost on the way would fail here.
    assertEquals(sent, read);
    assertEquals("42", read.getItems(0).getProductId());
    assertEquals("CANCEL", read.getActionList(0).getActionCode());
  }
}
