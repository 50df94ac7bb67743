/*
 * Read access to a customer's addresses, held as two separate lists of available and unavailable
 * entries, each with count, indexed and whole-list getters.
 */
package com.velsatia.protoapi.address;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomerAddressInfoOrBuilder extends
    MessageLiteOrBuilder {
  int getAvailableAddressListCount();
  Address getAvailableAddressList(int index);
  List<Address> getAvailableAddressListList();
  int getUnavailableAddressListCount();
  Address getUnavailableAddressList(int index);
  List<Address> getUnavailableAddressListList();
}
