/*
 * Builds a FlagStore on demand: apply ignores its argument, wraps a new FlagLoader made from the
 * stored snapshot and name holder, and marks flags[0] true for whoever shares that array.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FunctionFactory implements Function {
    public final ConfigSnapshot session;
    public final LazyNameHolder nameProvider;
    public final boolean[] flags;

    public FunctionFactory(ConfigSnapshot configSnapshot, LazyNameHolder configHolder, boolean[] flags) {
        this.session = configSnapshot;
        this.nameProvider = configHolder;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object object) {
        FlagLoader loader = new FlagLoader(session, nameProvider);
        if (nameProvider.fallback) {
            // no-op
        }
        FlagStore store = new FlagStore(loader);
        // Set only after the store is built, and never reset here.
        flags[0] = true;
        return store;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
