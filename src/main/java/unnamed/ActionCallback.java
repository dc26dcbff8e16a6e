/*
 * Single-method callback that receives a FlagLoader to refresh or commit.
 */
package unnamed;

public interface ActionCallback {
    void accept(FlagLoader loader);
}
