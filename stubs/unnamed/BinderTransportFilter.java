// Stands in for grpc-binder's transport security filter (not served). With ServerPolicy.DEFAULT
// there is nothing to check when a transport is ready, so it passes each transport on unchanged.
package unnamed;

import io.grpc.ServerTransportFilter;

public final class BinderTransportFilter extends ServerTransportFilter {}
