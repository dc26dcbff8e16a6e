// Stand-in for protobuf-lite's IntArrayList under the name the recovered code uses: `a` is the
// shared empty list a repeated int field starts with.
package unnamed;

public final class emr {
  public static final emu a = emu.EMPTY;

  private emr() {}
}
