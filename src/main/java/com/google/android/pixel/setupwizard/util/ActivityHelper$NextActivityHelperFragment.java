package com.google.android.pixel.setupwizard.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Retained headless fragment tagged "launch_guard" that records whether the next page was
 * launched. Retaining it keeps the flag across configuration changes.
 */
public class ActivityHelper$NextActivityHelperFragment extends Fragment {
  boolean mLaunchedNext = false;

  static ActivityHelper$NextActivityHelperFragment attachNow(FragmentManager fragmentManager) {
    Fragment findFragmentByTag =
        fragmentManager.findFragmentByTag("launch_guard");
    // Reuse the existing guard; commitNow attaches a new one at once so startActivityForResult can
    // run right away.
    if (!(findFragmentByTag instanceof ActivityHelper$NextActivityHelperFragment)) {
      findFragmentByTag = new ActivityHelper$NextActivityHelperFragment();
      fragmentManager
          .beginTransaction()
          .add(findFragmentByTag, "launch_guard")
          .commitNow();
    }
    return (ActivityHelper$NextActivityHelperFragment) findFragmentByTag;
  }

  /** Helper to safely set {@code mLaunchedNext} when calling startActivityForResult. */
  void startNextAction(Intent intent, int requestCode) {
    try {
      // Set before launching; if no activity is found it is cleared and the error rethrown, so a
      // later call may try again.
      mLaunchedNext = true;
      Bundle parcelableExtra =
              (Bundle) intent.getParcelableExtra("sud:activity_options");
      if (parcelableExtra != null) {
        startActivityForResult(intent, requestCode, parcelableExtra);
      } else {
        startActivityForResult(intent, requestCode);
      }
    } catch (ActivityNotFoundException e) {
      mLaunchedNext = false;
      throw e;
    }
  }

  boolean canStartNext() {
    return !mLaunchedNext;
  }

  public void resetLaunchedNext() {
    mLaunchedNext = false;
  }

  public ActivityHelper$NextActivityHelperFragment() {
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result means the next page came back, so allow another launch and tell the host activity.
    resetLaunchedNext();
    if (getActivity() instanceof ActivityHelper$OnBackFromNextActionListener) {
      ((ActivityHelper$OnBackFromNextActionListener) getActivity())
          .onBackFromNextAction();
    }
  }
}
