/*
 * Calls CompanionEndpointService's gRPC binder with raw Parcels. bindAs maps a uid to a package,
 * sets it as Robolectric's calling uid, and then creates and binds the service. call writes the
 * full method name and the serialized request, then transacts. A reply holds the status code, then
 * a description string, then the response bytes. The restore app gets OK answers; a caller from
 * another package gets PERMISSION_DENIED. tearDown empties the static
 * FeatureAvailabilityStub.enabledFeatures set.
 */
package com.google.android.pixel.setupwizard.service.companion;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import unnamed.CompanionServices;
import unnamed.FeatureAvailabilityStub;
import unnamed.FeatureType;
import unnamed.GetCompanionTipsRequest;
import unnamed.GetCompanionTipsResponse;
import unnamed.IsInteractiveGuidanceAvailableRequest;
import unnamed.IsInteractiveGuidanceAvailableResponse;

@RunWith(RobolectricTestRunner.class)
public class CompanionEndpointServiceTest {

  @After
  public void tearDown() {
    FeatureAvailabilityStub.enabledFeatures = Set.of();
  }

  @Test
  public void restoreApp_getsAnAnswerToEachCall() throws Exception {
    // With the Pixel care feature enabled, the guidance call must answer true.
    FeatureAvailabilityStub.enabledFeatures = Set.of(FeatureType.FEATURE_TYPE_PIXEL_CARE.getNumber());
    IBinder binder = bindAs(10123, "com.google.android.apps.restore");

    Parcel reply = call(binder, CompanionServices.IS_INTERACTIVE_GUIDANCE_AVAILABLE,
        IsInteractiveGuidanceAvailableRequest.DEFAULT_INSTANCE);
    assertThat(reply.readInt()).isEqualTo(Status.Code.OK.value());
    // The description is read only to move the Parcel on to the response bytes.
    reply.readString();
    IsInteractiveGuidanceAvailableResponse guidance = CompanionServices.IS_INTERACTIVE_GUIDANCE_AVAILABLE
        .parseResponse(new ByteArrayInputStream(reply.createByteArray()));
    assertThat(guidance.available).isTrue();

    reply = call(binder, CompanionServices.GET_COMPANION_TIPS, GetCompanionTipsRequest.DEFAULT_INSTANCE);
    assertThat(reply.readInt()).isEqualTo(Status.Code.OK.value());
    reply.readString();
    // The tips call must answer with the default, empty response.
    assertThat(CompanionServices.GET_COMPANION_TIPS.parseResponse(new ByteArrayInputStream(reply.createByteArray())))
        .isEqualTo(GetCompanionTipsResponse.DEFAULT_INSTANCE);
  }

  @Test
  public void foreignCaller_isRefused() throws Exception {
    IBinder binder = bindAs(10456, "com.example.other");

    Parcel reply = call(binder, CompanionServices.IS_INTERACTIVE_GUIDANCE_AVAILABLE,
        IsInteractiveGuidanceAvailableRequest.DEFAULT_INSTANCE);

    // Only the status code is checked; a refused call is not expected to carry a response.
    assertThat(reply.readInt()).isEqualTo(Status.Code.PERMISSION_DENIED.value());
  }

  /** Starts and binds the service as the system would, for a caller with this uid and package. */
  private static IBinder bindAs(int uid, String packageName) {
    // Mapping the uid and setting it as the calling uid lets the service resolve the caller to
    // this package name.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(uid, packageName);
    ShadowBinder.setCallingUid(uid);
    // create() runs before onBind, the same order the system uses.
    return Robolectric.buildService(CompanionEndpointService.class).create().get()
        .onBind(new Intent("grpc.io.action.BIND"));
  }

  /** One call over the binder: the reply holds the status code, its description and the response. */
  private static Parcel call(IBinder binder, MethodDescriptor<?, ?> method, MessageLite request) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeString(method.getFullMethodName());
    data.writeByteArray(request.toByteArray());
    // Every method uses FIRST_CALL_TRANSACTION and is told apart by the name written first. Flag 0
    // makes the call two-way, so reply is filled when transact returns.
    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
    return reply;
  }
}
