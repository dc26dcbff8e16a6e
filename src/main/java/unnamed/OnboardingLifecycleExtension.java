/*
 * Supplies onboarding data for a request-lifecycle callback interface; only d and f read any
 * state. d reads the stored setup lifecycle and setup session ID through the Context held by the
 * MessageWriter, and packs them into a SetupInfo inside an AndroidOnboardingExtension. f turns the
 * SetupVariant's variant number into a product tag.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

final class OnboardingLifecycleExtension implements cau {
    final SetupVariant extensionBuilder;
    final MessageWriter contextHolder;

    public OnboardingLifecycleExtension(SetupVariant setupVariant, MessageWriter messageWriter) {
        this.extensionBuilder = setupVariant;
        this.contextHolder = messageWriter;
    }

    @Override
    public final dre a(bze request) {
        return dqr.a;
    }

    @Override
    public final dre b(bze request) {
        return dqr.a;
    }

    @Override
    public final dre c(bze request) {
        return dqr.a;
    }

    @Override
    public final efg d(bze request, efg future) {
        Optional setupType;
        // Starts as the default instance, so a RuntimeException anywhere in the try block still
        // yields a result, just without setup info.
        emq extension = AndroidOnboardingExtension.defaultInstance;
        try {
            MessageWriter writer = this.contextHolder;
            emk setupInfoBuilder = SetupInfo.defaultInstance.k();
            setupInfoBuilder.getClass();
            Object target = writer.target;
            // A missing preference reads as the empty string. That, like any unknown value, maps
            // to an empty Optional and leaves the setup type unset.
            switch (PreferenceUtils.getPreferences((Context) target).getString("suw_lifecycle", "")) {
                case "default":
                    setupType = Optional.of(SetupType.SETUP_TYPE_INITIAL);
                    break;
                case "deferred":
                    setupType = Optional.of(SetupType.SETUP_TYPE_DEFERRED);
                    break;
                case "restore-anytime":
                    setupType = Optional.of(SetupType.SETUP_TYPE_RESTORE_ANYTIME);
                    break;
                default:
                    setupType = Optional.empty();
                    break;
            }
            ado setupTypeSetter = new ado(setupInfoBuilder, 10);
            djp setterHolder = new djp(setupTypeSetter, 1);
            if (setupType.isPresent()) {
                ((fvn) setterHolder.a).a(setupType.get());
            }
            Context context = (Context) target;
            Long suwSessionId = SuwSessionIdProvider.getSuwSessionId(context);
            // -1 means no session ID is known; only other values set sessionId and bit 1 of
            // SetupInfo.
            if (suwSessionId.longValue() != -1) {
                long longValue = suwSessionId.longValue();
                setupInfoBuilder.m();
                SetupInfo setupInfo = (SetupInfo) setupInfoBuilder.b;
                setupInfo.bitField0 |= 1;
                setupInfo.sessionId = longValue;
            }
            emk onboardingBuilder = extension.k();
            SetupInfo builtSetupInfo = (SetupInfo) setupInfoBuilder.j();
            onboardingBuilder.m();
            AndroidOnboardingExtension onboardingExtension = (AndroidOnboardingExtension) onboardingBuilder.b;
            builtSetupInfo.getClass();
            onboardingExtension.setupInfo = builtSetupInfo;
            // Bit 4 of the extension's bitField0 marks setupInfo as present.
            onboardingExtension.bitField0 |= 4;
            emq built = onboardingBuilder.j();
            built.getClass();
            extension = (AndroidOnboardingExtension) built;
        } catch (RuntimeException e) {
            OnboardingLogger.logger.warn("Failed to get AndroidOnboardingExtension.");
        }
        return dyi.s(extension);
    }

    @Override
    public final efg e(bze request, efg future) {
        return dyi.s(null);
    }

    @Override
    public final String f(bze request) {
        // Variant 0 throws NullPointerException via throw null. Variants 1 and 2 (index 0 or 1)
        // give PIXEL_SETUPWIZARD, and any other, such as 3 with index 2, gives the empty string.
        int variant = extensionBuilder.variant;
        int index = variant - 1;
        if (variant == 0) {
            throw null;
        }
        return index != 0 && index != 1 ? "" : "PIXEL_SETUPWIZARD";
    }

    @Override
    public final efg g() {
        throw null;
    }

    @Override
    public final void h(bze request) {
    }
}
