/*
 * Builder for the audit token that requires a non-null session id. A null is rejected as soon as
 * it is passed to setSessionId, so build() reports sessionId missing only when the setter was
 * never called.
 */
package com.google.android.pixel.setupwizard.logging;

import java.nio.ByteBuffer;

final class AutoValue_AuditTokenBuilder$Builder extends AuditTokenBuilder$Builder {
  private ByteBuffer sessionId;

  @Override
  public AuditTokenBuilder$Builder setSessionId(final ByteBuffer sessionId) {
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
    return this;
  }

  @Override
  public AuditTokenBuilder build() {
    String missing = "";
    if (this.sessionId == null) {
      missing += " sessionId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_AuditTokenBuilder(
        this.sessionId);
  }
}
