/*
 * Read view of browser details for a 3DS request: timezone offset, locale, user agent, Java and
 * JavaScript flags, colour depth, screen size and accept header.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Request3DSParamOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * The timezone offset and both enabled flags are strings, not numbers or booleans, so callers
   * must convert them.
   */
  java.lang.String getTimezoneOffsetUtcMinutes();
  com.google.protobuf.ByteString getTimezoneOffsetUtcMinutesBytes();
  java.lang.String getLocale();
  com.google.protobuf.ByteString getLocaleBytes();
  java.lang.String getUserAgent();
  com.google.protobuf.ByteString getUserAgentBytes();
  java.lang.String getJavaEnabled();
  com.google.protobuf.ByteString getJavaEnabledBytes();
  java.lang.String getJavaScriptEnabled();
  com.google.protobuf.ByteString getJavaScriptEnabledBytes();
  int getColorDepth();
  int getScreenHeight();
  int getScreenWidth();
  java.lang.String getAcceptHeader();
  com.google.protobuf.ByteString getAcceptHeaderBytes();
}
