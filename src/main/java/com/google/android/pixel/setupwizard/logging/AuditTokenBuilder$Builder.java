/*
 * Builder contract for an audit token: set the session id, then call build().
 */
package com.google.android.pixel.setupwizard.logging;

import java.nio.ByteBuffer;

public abstract class AuditTokenBuilder$Builder {
  public abstract AuditTokenBuilder$Builder setSessionId(ByteBuffer sessionId);

  public abstract AuditTokenBuilder build();
}
