/*
 * Static helpers that wrap single platform, java.nio.file and java.time calls: POSIX permission
 * sets, temporary files and directories in a given directory, date formatting, UTC conversion,
 * notification channels, exported broadcast receiver registration and a StrictMode check. The
 * helpers share no state, so each can be called on its own in any order.
 */
package com.google.common.io;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.StrictMode;

import com.zalleren.android.business.mine.FavouriteBActivity;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public abstract class CompatUtils {

  /**
   * Owner may read and write; group and others get nothing, and each call parses the string into a
   * fresh set.
   */
  public static Set<PosixFilePermission> ownerReadWritePermissions() {
    return PosixFilePermissions.fromString("rw-------");
  }

  // Importance 3 is the default notification importance.
  public static NotificationChannel createNotificationChannel(CharSequence name, String id) {
    return new NotificationChannel(id, name, 3);
  }

  /**
   * Like the read-write set, but adding owner execute, which a directory needs before it can be
   * entered.
   */
  public static Set<PosixFilePermission> ownerOnlyFullPermissions() {
    return PosixFilePermissions.fromString("rwx------");
  }

  public static Path createTempFile(
      Path directory, String prefix, FileAttribute<?>[] fileAttributes) throws IOException {
    // A null suffix makes Files.createTempFile use ".tmp" as the file name's ending.
    return java.nio.file.Files.createTempFile(directory, prefix, null, fileAttributes);
  }

  public static String formatLocalDate(LocalDateTime date) {
    // ISO_LOCAL_DATE prints only year, month and day, so the time of day is dropped.
    return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
  }

  public static Path createTempDirectory(Path directory, FileAttribute<?>[] fileAttributes)
      throws IOException {
    // A null prefix lets Files pick the whole directory name.
    return java.nio.file.Files.createTempDirectory(directory, null, fileAttributes);
  }

  public static OffsetDateTime toUtcOffsetDateTime(Instant time) {
    // The instant is unchanged; only its fields are read at zero offset.
    return time.atOffset(ZoneOffset.UTC);
  }

  // Flag 2 registers the receiver as exported.
  public static void registerExportedReceiver(
      Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
    activity.registerReceiver(receiver, filter, 2);
  }

  public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

  /**
   * Same registration as registerExportedReceiver, but typed for that one activity.
   */
  public static void registerExportedReceiverForFavourite(
      FavouriteBActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    activity.registerReceiver(receiver, filter, 2);
  }
}
