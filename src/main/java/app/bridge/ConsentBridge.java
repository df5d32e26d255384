package app.bridge;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.ConsentInfo;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.garlario.GarlaRio;

/**
 * Ends a consent step (info update, its failure, or the privacy options form closing): marks
 * consent done, hands the status to GarlaRio and lets initAds start ads if requests are allowed.
 */
public final class ConsentBridge implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
  public final AdsBridge bridge;
  public final ConsentInfo info;

  public ConsentBridge(AdsBridge bridge, ConsentInfo info) {
    this.bridge = bridge;
    this.info = info;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    done();
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError error) {
    Log.d("AdsBridge", "consent update failed: " + error.getMessage());
    done();
  }

  @Override
  public void onConsentFormDismissed(FormError error) {
    if (error != null) Log.d("AdsBridge", "privacy form: " + error.getMessage());
    done();
  }

  private void done() {
    bridge.consentDone = true;
    GarlaRio.onConsentUpdated(bridge.activity, info.b() == 1);
    bridge.initAds(info);
  }
}
