// Stand-in for Play services' safe-parcel reader (not served here): reads what zzbky writes.
package com.google.android.gms.internal;

import android.os.Parcel;

public final class zzbkw {
  private zzbkw() {}

  /** Reads an object's header; returns the position where the object ends. */
  public static int zza(Parcel parcel) {
    int header = parcel.readInt();
    if ((header & 0xFFFF) != zzbky.OBJECT_HEADER) {
      throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
    }
    int size = size(parcel, header);
    return parcel.dataPosition() + size;
  }

  /** Checks that reading stopped at the object's end. */
  public static void zzae(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new IllegalArgumentException("Overread allowed size end=" + end);
    }
  }

  /** Skips the field. */
  public static void zzb(Parcel parcel, int header) {
    int size = size(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static int zzg(Parcel parcel, int header) {
    size(parcel, header);
    return parcel.readInt();
  }

  public static String zzq(Parcel parcel, int header) {
    return size(parcel, header) == 0 ? null : parcel.readString();
  }

  public static byte[] zzt(Parcel parcel, int header) {
    return size(parcel, header) == 0 ? null : parcel.createByteArray();
  }

  public static byte[][] zzu(Parcel parcel, int header) {
    if (size(parcel, header) == 0) {
      return null;
    }
    byte[][] value = new byte[parcel.readInt()][];
    for (int i = 0; i < value.length; i++) {
      value[i] = parcel.createByteArray();
    }
    return value;
  }

  private static int size(Parcel parcel, int header) {
    return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
  }
}
