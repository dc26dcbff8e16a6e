// Stand-in for Play services' ReflectedParcelable marker (not served here).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {}
