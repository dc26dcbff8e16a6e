/*
 * Immutable wrapper around a ByteBuffer session ID, with equality, hashing and text form delegated
 * to the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AuditTokenBuilder {
    public final ByteBuffer sessionId;

    public AuditTokenBuilder(ByteBuffer byteBuffer) {
        this.sessionId = byteBuffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuditTokenBuilder) {
            // ByteBuffer equality and hash depend on the remaining bytes between position and
            // limit, so moving a buffer's position can change whether two wrappers match.
            return this.sessionId.equals(((AuditTokenBuilder) obj).sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "AuditTokenBuilder{sessionId=" + this.sessionId + "}";
    }

    public AuditTokenBuilder() {
        throw null;
    }
}
