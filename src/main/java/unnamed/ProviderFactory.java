/*
 * One supplier class whose caseId picks which default object supply builds, with a new object on
 * each call. EventRecorderProvider uses case 6 and LoggerConfigProvider uses case 4. The builders
 * in cases 2, 4, 5 and 8 set mode to 2 before building, while cases 3 and 10 build with builder
 * defaults. Any id outside 0 to 11 returns an empty Optional instead of throwing.
 */
package unnamed;

import j$.util.Optional;

public final class ProviderFactory implements ValueSupplier {
    /**
     * Fixed at construction, so one instance always builds the same kind of object.
     */
    private final int caseId;

    public ProviderFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object supply() {

        Object result;

        switch (caseId) {
            case 0:
            result = new DefaultHandler(null);
            break;
        case 1:
            result = new DefaultListener(null);
            break;
        case 2:
            ClientConfigBuilder builder2 = ClientConfig.builder();
            builder2.mode = 2;
            result = builder2.build();
            break;
        case 3:
            result = SessionConfig.builder().build();
            break;
        case 4:
            LoggerConfigBuilder builder = LoggerConfig.builder();
            builder.mode = 2;
            result = builder.build();
            break;
        case 5:
            UploadConfigBuilder builder3 = UploadConfig.builder();
            builder3.mode = 2;
            result = builder3.build();
            break;
        case 6:
            KeyEventHelper keyEventHelper = new KeyEventHelper(null);
            result = new EventRecorder(keyEventHelper);
            break;
        case 7:
            IntValue intValue = new IntValue(0);
            result = new CounterConfig(intValue);
            break;
        case 8:
            ConsentConfigBuilder builder4 = ConsentConfig.builder();
            builder4.mode = 2;
            result = builder4.build();
            break;
        case 9:
            result = new DefaultObserver(null);
            break;
        case 10:
            result = DisplayConfig.builder().build();
            break;
        case 11:
            DefaultEntry defaultEntry = new DefaultEntry();
            // Case 11 returns a one-element set holding a new DefaultEntry.
            SingleItemSet entrySet = SingleItemSet.of(defaultEntry);
            result = entrySet;
            break;
        default:
            OptionalDefaults unusedDefaults = OptionalDefaults.INSTANCE;
            // Unknown ids, including negative ones, fall through to here.
            result = Optional.empty();
            break;
    }

    return result;
    }
}
