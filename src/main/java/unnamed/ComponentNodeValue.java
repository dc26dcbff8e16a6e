/*
 * Holds a node's component, name and timestamp as a fixed value, usable as a map key or a saved
 * snapshot. It can be built from any NodeReference by reading its three getters. Equality and
 * hashing both come from those same three fields. Conversion to a PersistableBundle is handed to
 * StringCodec, and conversion to a NodeRef to NodeRefImpl.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ComponentNodeValue implements ComponentNode2 {
    public final String nodeComponent;
    public final String nodeName;
    public final long timestampMillis;

    /**
     * Reads each getter of the reference once and keeps the results, not the reference itself.
     */
    public ComponentNodeValue(NodeReference reference) {
        this(reference.getNodeComponent(), reference.getNodeName(), reference.getTimestampMillis());
    }

    @Override
    public NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override
    public String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public String getNodeName() {
        return this.nodeName;
    }

    @Override
    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    @Override
    public String toString() {
        return OnboardingTaskContractCompanion.describe(this);
    }

    public ComponentNodeValue(String nodeComponent, String nodeName, long timestampMillis) {
        this.nodeComponent = nodeComponent;
        this.nodeName = nodeName;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public ComponentNode2 asComponentNode() {
        return this;
    }

    @Override
    public String getNodePackage() {
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    /**
     * Combines the fields with a factor of 31, as ((componentHash * 31) + nameHash) * 31 +
     * hashLong(timestamp). These are the same three fields that equals checks. A null component or
     * name makes this throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return (((this.nodeComponent.hashCode() * 31) + this.nodeName.hashCode()) * 31) + Durations.hashLong(this.timestampMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentNodeValue)) {
            return false;
        }
        ComponentNodeValue componentNodeValue = (ComponentNodeValue) obj;
        return fwj.d(this.nodeComponent, componentNodeValue.nodeComponent) && fwj.d(this.nodeName, componentNodeValue.nodeName) && this.timestampMillis == componentNodeValue.timestampMillis;
    }

    @Override
    public ComponentRef asComponentRef() {
        throw null;
    }

    /**
     * Returns the same text as toString, so logged values and identities agree.
     */
    @Override
    public String identity() {
        return OnboardingTaskContractCompanion.describe(this);
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return StringCodec.toPersistableBundle(this);
    }
}
