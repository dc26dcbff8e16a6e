/*
 * Reports whether the setup wizard's onboarding contract feature is on, which requires both the
 * onboarding library flag and a system property to be true. Callers obtain an instance through
 * get, which goes through HelperRegistry with the constructor as its factory.
 */
package com.google.android.pixel.setupwizard.onboardingflags

import android.content.Context
import android.os.SystemProperties

import com.android.onboarding.flags.DefaultOnboardingFlagsProvider
import com.android.onboarding.flags.OnboardingFlagsProvider
import com.google.android.pixel.setupwizard.util.HelperRegistry

open class SuwOnboardingFlags(private val context: Context) {

  private var flagsProvider: OnboardingFlagsProvider = DefaultOnboardingFlagsProvider()

  open fun isSuwOnboardingContractEnabled(): Boolean {
    // The property defaults to false when unset, so the feature stays off unless it is explicitly
    // set to true; when the library flag is false, the property is never read.
    return flagsProvider.isOnboardingContractEnabled &&
      SystemProperties.getBoolean(PIXEL_SETUP_WIZARD_FEATURE_IS_ONBOARDING_CONTRACT_ENABLED, false)
  }

  companion object {
    private const val PIXEL_SETUP_WIZARD_FEATURE_IS_ONBOARDING_CONTRACT_ENABLED =
      "pixel.setupwizard.feature.is_onboarding_contract_enabled"

    @JvmStatic
    fun get(context: Context): SuwOnboardingFlags {
      return HelperRegistry.getOrCreateWithAppContext(
        context,
        SuwOnboardingFlags::class.java,
      ) {
        SuwOnboardingFlags(it)
      }
    }
  }
}
