// Stand-in for protobuf-lite's Internal.ProtobufList under the name the recovered code uses.
package unnamed;

import java.util.List;

public interface emy<E> extends List<E> {}
