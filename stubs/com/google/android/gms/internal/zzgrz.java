// Stand-in for Play services' own copy of the nano proto base (not served here): the served
// javanano MessageNano does its work.
package com.google.android.gms.internal;

import com.google.protobuf.nano.MessageNano;

public abstract class zzgrz extends MessageNano {}
