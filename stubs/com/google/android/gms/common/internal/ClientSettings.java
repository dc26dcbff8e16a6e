// Stand-in for Play services' ClientSettings (not served here): no account or scopes are set here.
package com.google.android.gms.common.internal;

public final class ClientSettings {}
