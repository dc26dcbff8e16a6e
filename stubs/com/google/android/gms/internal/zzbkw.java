// Stand-in for Play services' safe-parcel reader (not served here): reads what zzbky writes.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.function.IntFunction;
import java.util.function.Supplier;

public final class zzbkw {
  private zzbkw() {}

  /** Reads an object's header; returns the position where the object ends. */
  public static int zza(Parcel parcel) {
    int header = parcel.readInt();
    // A bad object header throws IllegalArgumentException in this stub, where Play services'
    // reader throws its own parse exception and also rejects a size that runs past the parcel's
    // end, which nothing checks here.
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
    // The size is read only to get past it, in this stub. Play services' reader throws when an int
    // field's size is not 4 bytes, and likewise checks booleans for 4 and longs for 8.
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

  public static boolean zzc(Parcel parcel, int header) {
    size(parcel, header);
    return parcel.readInt() != 0;
  }

  public static long zzi(Parcel parcel, int header) {
    size(parcel, header);
    return parcel.readLong();
  }

  public static Long zzj(Parcel parcel, int header) {
    return size(parcel, header) == 0 ? null : parcel.readLong();
  }

  public static Bundle zzs(Parcel parcel, int header) {
    return size(parcel, header) == 0 ? null : parcel.readBundle(zzbkw.class.getClassLoader());
  }

  public static ArrayList<String> zzac(Parcel parcel, int header) {
    return size(parcel, header) == 0 ? null : parcel.createStringArrayList();
  }

  /** A parcelable field, rebuilt by {@code creator}. */
  public static <T> T zza(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return size(parcel, header) == 0 ? null : creator.createFromParcel(parcel);
  }

  /** An array of parcelables. */
  public static <T> T[] zzb(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return size(parcel, header) == 0 ? null : parcel.createTypedArray(creator);
  }

  /** A list of parcelables. */
  public static <T> ArrayList<T> zzc(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return size(parcel, header) == 0 ? null : parcel.createTypedArrayList(creator);
  }

  /**
   * Reads a whole object at once; its fields are then taken by id (an absent field gives 0, false
   * or null), whatever their order in the parcel.
   */
  public static final class Fields {
    private final Parcel parcel;
    private final SparseIntArray headers = new SparseIntArray();
    private final SparseIntArray positions = new SparseIntArray();

    public Fields(Parcel parcel) {
      this.parcel = parcel;
      int end = zza(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        headers.put(header & 0xFFFF, header);
        positions.put(header & 0xFFFF, parcel.dataPosition());
        zzb(parcel, header);
      }
      zzae(parcel, end);
    }

    private <T> T read(int id, T absent, Reader<T> reader) {
      if (headers.indexOfKey(id) < 0) {
        return absent;
      }
      int end = parcel.dataPosition();
      parcel.setDataPosition(positions.get(id));
      T value = reader.read(parcel, headers.get(id));
      parcel.setDataPosition(end);
      return value;
    }

    public int i(int id) {
      return read(id, 0, zzbkw::zzg);
    }

    public boolean b(int id) {
      return read(id, false, zzbkw::zzc);
    }

    public Long l(int id) {
      return read(id, null, zzbkw::zzj);
    }

    public String s(int id) {
      return read(id, null, zzbkw::zzq);
    }

    public byte[] bytes(int id) {
      return read(id, null, zzbkw::zzt);
    }

    public Bundle bundle(int id) {
      return read(id, null, zzbkw::zzs);
    }

    public ArrayList<String> strings(int id) {
      return read(id, null, zzbkw::zzac);
    }

    public <T> T p(int id, Parcelable.Creator<T> creator) {
      return read(id, null, (parcel, header) -> zza(parcel, header, creator));
    }

    public <T> T[] array(int id, Parcelable.Creator<T> creator) {
      return read(id, null, (parcel, header) -> zzb(parcel, header, creator));
    }

    public <T> ArrayList<T> list(int id, Parcelable.Creator<T> creator) {
      return read(id, null, (parcel, header) -> zzc(parcel, header, creator));
    }

    private interface Reader<T> {
      T read(Parcel parcel, int header);
    }
  }

  /** The creator of a parcelable that holds no field read here. */
  public static final class Plain<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public Plain(Supplier<T> factory, IntFunction<T[]> arrays) {
      this.factory = factory;
      this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
      new Fields(parcel);
      return factory.get();
    }

    @Override
    public T[] newArray(int size) {
      return arrays.apply(size);
    }
  }

  private static int size(Parcel parcel, int header) {
    return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
  }
}
