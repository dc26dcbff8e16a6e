// Stand-in for Play services' safe-parcel writer (not served here). Each field is written as a
// header (0xFFFF0000 | field id), its size in bytes, then its data; an object is a field of id
// 0x4F45 holding its fields.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class zzbky {
  static final int OBJECT_HEADER = 0x4F45;

  private zzbky() {}

  /** Begins an object; returns the position that {@link #zza(Parcel, int)} closes. */
  public static int zza(Parcel parcel) {
    return begin(parcel, OBJECT_HEADER);
  }

  /** Closes the object or field begun at {@code start}. */
  public static void zza(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /**
   * This stub writes an int, long or boolean field with a full header and a separate size word.
   * Play services' writer packs that fixed size into the header's upper half. size() in zzbky
   * reads either form.
   */
  public static void zza(Parcel parcel, int id, int value) {
    int start = begin(parcel, id);
    parcel.writeInt(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeString(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, byte[] value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeByteArray(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, byte[][] value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeInt(value.length);
    for (byte[] item : value) {
      parcel.writeByteArray(item);
    }
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, long value) {
    int start = begin(parcel, id);
    parcel.writeLong(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, boolean value) {
    int start = begin(parcel, id);
    parcel.writeInt(value ? 1 : 0);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, Long value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeLong(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, Bundle value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeBundle(value);
    zza(parcel, start);
  }

  public static void zza(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    value.writeToParcel(parcel, flags);
    zza(parcel, start);
  }

  public static <T extends Parcelable> void zza(
      Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeTypedArray(value, flags);
    zza(parcel, start);
  }

  /** A list of strings. */
  public static void zzb(Parcel parcel, int id, List<String> value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeStringList(value);
    zza(parcel, start);
  }

  /** A list of parcelables. */
  public static <T extends Parcelable> void zzc(
      Parcel parcel, int id, List<T> value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = begin(parcel, id);
    parcel.writeTypedList(value);
    zza(parcel, start);
  }

  private static void writeNull(Parcel parcel, int id, boolean writeNull) {
    if (writeNull) {
      zza(parcel, begin(parcel, id));
    }
  }

  private static int begin(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }
}
