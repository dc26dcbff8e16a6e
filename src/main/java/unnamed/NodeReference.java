/*
 * Identified component node that can convert itself to a ComponentNode2 value.
 */
package unnamed;

public interface NodeReference extends ComponentNode, Identified {
    public static final StringCodec DEFAULT_NODE = StringCodec.DEFAULT;

    ComponentNode2 asComponentNode();

    @Override
    String identity();
}
