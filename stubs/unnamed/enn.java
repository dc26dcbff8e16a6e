// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name the recovered code uses.
package unnamed;

public interface enn {}
