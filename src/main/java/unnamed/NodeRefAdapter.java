/*
 * Implements every ComponentNode accessor with throw null, so each call on an instance throws
 * NullPointerException.
 */
package unnamed;

public final class NodeRefAdapter extends ThrowingBase implements ComponentNode {
    @Override
    public final ComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final NodeRef asNodeRef() {
        throw null;
    }

    @Override
    public final String getNodeComponent() {
        throw null;
    }

    @Override
    public final String getNodeName() {
        throw null;
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final String identity() {
        throw null;
    }
}
