// Stand-in for Play services' Api (not served here): names one Play services API and the builder
// of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O> {
  private final zza<?, ?> clientBuilder;

  public <C extends Client> Api(String name, zza<C, ?> clientBuilder, ClientKey<C> clientKey) {
    this.clientBuilder = clientBuilder;
  }

  zza<?, ?> getClientBuilder() {
    return clientBuilder;
  }

  /** Any client an API call runs against. */
  public interface zzb {}

  /** A client of one Play services API. */
  public interface Client extends zzb {}

  /** Identifies the client of one API. */
  public static final class ClientKey<C extends Client> {}

  /** Builds the client of an API. */
  public abstract static class zza<T extends Client, O> {
    public abstract T zza(Context context, Looper looper, ClientSettings clientSettings, O options,
        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
  }
}
