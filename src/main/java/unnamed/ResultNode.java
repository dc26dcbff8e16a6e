/*
 * Contract whose allowed results are a fixed set of enums that implement CodedResult, taking
 * IntentData as input and giving no output. fromResultCode maps a numeric code back to the first
 * allowed enum with that code, and getResultOnError gives no mapping for errors.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class ResultNode extends ContractCodec implements AllowedResults {
    private final InputDescriptor inputType = IntentData.CREATOR;
    private final OutputDescriptor outputType = EmptyOutput.INSTANCE;
    private final Set allowedResults;

    public ResultNode(Collection collection) {
        super();
        collection.getClass();
        // The collection is copied into a set, so later changes to it are not seen here and
        // duplicate values collapse.
        this.allowedResults = CollectionsKt.toSet(collection);
    }

    public Enum fromResultCode(int resultCode) {
        // A linear search in set order; the first enum whose code matches wins. For PixelTosTask,
        // -1 gives OK, 1 gives SKIP, and 0 throws.
        Iterator iterator = getAllowedResults().iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((CodedResult) ((Enum) next)).resultCode() == resultCode) {
                obj = next;
                break;
            }
        }
        if (obj == null) {
            // The message lists every allowed value, joined by ", " with no length limit.
            throw new IllegalArgumentException("Result code " + resultCode + " is not declared in " + getClass().getName() + ". Allowed: " + CollectionsKt.joinToString(getAllowedResults(), ", ", "", "", -1, "...", new MultiConverter(7)));
        }
        return (Enum) obj;
    }

    @Override
    public final Set getAllowedResults() {
        return this.allowedResults;
    }

    public final Enum getResultOnError(TaskError error) {
        error.getClass();
        // Always null, whatever the error.
        return null;
    }

    @Override
    public InputDescriptor getInputType() {
        return this.inputType;
    }

    @Override
    public OutputDescriptor getOutputType() {
        return this.outputType;
    }
}
