/*
 * Acts on a FlagLoader by the kind fixed at construction: kind 0 refreshes it, and any other kind
 * commits it without checks.
 */
package unnamed;

public final class ConditionalAction implements ActionCallback {
    private final int kind;

    public ConditionalAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(FlagLoader loader) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Under kind 0 a loader that is not refreshable is left untouched.
                if (loader.refreshable) {
                    loader.refresh();
                }
                return;
            }
            default: {
                loader.commit();
                return;
            }
        }
    }
}
