// Stand-in for Play services' GoogleApiClient (not served here): the connection callbacks a client
// is built with.
package com.google.android.gms.common.api;

public interface GoogleApiClient {
  interface ConnectionCallbacks {}

  interface OnConnectionFailedListener {}
}
