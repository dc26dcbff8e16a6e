// Stand-in for protobuf-lite's RawMessageInfo under the name the recovered code uses: a generated
// message's default instance, its encoded field layout and the objects that layout names.
package unnamed;

public final class enw {
  public final emq defaultInstance;
  public final String info;
  public final Object[] objects;

  public enw(emq defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
