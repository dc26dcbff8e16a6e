/*
 * Wraps a session id and serializes it as a nano protobuf AuditToken through MessageNano.
 */
package com.google.android.pixel.setupwizard.logging;

import com.google.internal.api.auditrecording.external.nano.AuditToken;
import com.google.protobuf.nano.MessageNano;

import java.nio.ByteBuffer;

public abstract class AuditTokenBuilder {
  public abstract ByteBuffer sessionId();

  public byte[] toAuditTokenByteArray() {
    AuditToken auditToken = new AuditToken();
    // array() returns the buffer's whole backing array and ignores position and limit. It throws
    // if the buffer has no accessible backing array, for example when the buffer is read-only.
    auditToken.sessionId = sessionId().array();
    return MessageNano.toByteArray(auditToken);
  }

  public static AuditTokenBuilder$Builder newBuilder() {
    return new AutoValue_AuditTokenBuilder$Builder();
  }
}
