/*
 * Path strings naming push notification log events: open, received, failed.
 */
package com.zalleren.android.analytics.v2

object BilogPath {
  const val PUSH_OPEN = "push/open"
  const val PUSH_RECEIVED = "push/messageReceived"
  const val PUSH_FAILED = "push/receiveFailed"
}
