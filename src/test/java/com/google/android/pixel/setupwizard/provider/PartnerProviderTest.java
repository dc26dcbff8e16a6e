/*
 * Checks how PartnerProvider routes calls. WizardProvider is registered at the phenotype and
 * capability authorities, and the partner authority is then called through the ContentResolver.
 * The first test expects a string flag and an int capability to come back under their own keys.
 * The second expects null arguments or extras to raise IllegalArgumentException, and a boolean
 * value type or unknown method to raise UnsupportedOperationException.
 */
package com.google.android.pixel.setupwizard.provider;

import static com.google.common.truth.Truth.assertThat;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.FakeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnerProviderTest {

  /**
   * This is the authority of the provider under test; every resolver.call here targets it.
   */
  private static final Uri PARTNER = Uri.parse("content://com.google.android.pixel.setupwizard.partner");

  private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

  /** The wizard manager's phenotype and capability providers: they answer from the extras' key. */
  public static class WizardProvider extends FakeProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      // Only a string-typed getPartnerFeature or a getCapabilityFeature gets a value, keyed by
      // arg; any other request gets an empty Bundle.
      if (method.equals("getPartnerFeature") && extras.getString("value_type").equals("string")) {
        result.putString(arg, "value of " + arg);
      } else if (method.equals("getCapabilityFeature")) {
        result.putInt(arg, 2);
      }
      return result;
    }
  }

  @Test
  public void call_returnsPhenotypeFlagAndCapability() {
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.phenotype");
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.capability");
    Bundle type = new Bundle();
    type.putString("value_type", "string");

    // The expected "value of some_flag" comes only from the getPartnerFeature branch, so
    // getPhenotypeFeature on the partner side has to reach that method.
    Bundle flag = resolver.call(PARTNER, "getPhenotypeFeature", "some_flag", type);
    Bundle capability = resolver.call(PARTNER, "getCapabilityFeature", "some_capability", new Bundle());

    assertThat(flag.getString("some_flag")).isEqualTo("value of some_flag");
    assertThat(capability.getInt("some_capability")).isEqualTo(2);
  }

  @Test
  public void call_rejectsMissingArgumentsAndUnsupportedRequests() {
    Bundle booleanType = new Bundle();
    booleanType.putString("value_type", "boolean");

    // The first pair covers a missing arg and missing extras; the second pair covers a non-string
    // value type and a method the partner provider does not know.
    assertThrows(IllegalArgumentException.class,
        () -> resolver.call(PARTNER, "getCapabilityFeature", null, new Bundle()));
    assertThrows(IllegalArgumentException.class,
        () -> resolver.call(PARTNER, "getPhenotypeFeature", "some_flag", null));
    assertThrows(UnsupportedOperationException.class,
        () -> resolver.call(PARTNER, "getPhenotypeFeature", "some_flag", booleanType));
    assertThrows(UnsupportedOperationException.class,
        () -> resolver.call(PARTNER, "getOtherFeature", "some_flag", new Bundle()));
  }
}
