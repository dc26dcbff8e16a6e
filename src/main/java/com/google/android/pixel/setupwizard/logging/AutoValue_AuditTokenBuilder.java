/*
 * Holds the session id ByteBuffer for an audit token and defines equality and hashing by that
 * buffer's content.
 */
package com.google.android.pixel.setupwizard.logging;

import java.nio.ByteBuffer;

final class AutoValue_AuditTokenBuilder extends AuditTokenBuilder {
  private final ByteBuffer sessionId;

  AutoValue_AuditTokenBuilder(
      final ByteBuffer sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public ByteBuffer sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "AuditTokenBuilder{"
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuditTokenBuilder) {
      AuditTokenBuilder that = (AuditTokenBuilder) o;
      // ByteBuffer.equals compares only the remaining bytes between position and limit, so moving
      // a buffer's position changes the result.
      return this.sessionId.equals(that.sessionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ByteBuffer.hashCode also depends on the remaining bytes. Changing the buffer changes the
    // hash, so leave it untouched while the token is used as a hash key.
    h ^= sessionId.hashCode();
    return h;
  }
}
