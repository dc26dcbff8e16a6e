/*
 * Launches whatever Intent the caller supplies, unchanged, and returns the activity's result code
 * and data intent to the caller.
 */
package com.google.android.pixel.setupwizard.contracts.user

import android.content.Context
import android.content.Intent

import com.android.onboarding.contracts.ContractResult
import com.android.onboarding.contracts.OnboardingActivityApiContract

/** Contract API for the vision settings page. */
class VisionSettingsContract : OnboardingActivityApiContract<Intent>() {

  override fun performParseResult(result: ContractResult): ContractResult {
    // Every result is wrapped as Success, whatever its code, so callers must inspect resultCode
    // themselves.
    return ContractResult.Success(result.resultCode, result.intent)
  }

  override fun performCreateIntent(context: Context, arg: Intent): Intent {
    return arg
  }
}
