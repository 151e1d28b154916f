package com.velrirex.daidai.http.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

  private static final String TAG = "MyFirebaseIIDService";

  /**
   * Called when the InstanceID token is updated.
   */
  @Override
  public void onTokenRefresh() {
    // Get updated InstanceID token.
    String refreshedToken = FirebaseInstanceId.getInstance().getToken();
    Log.d(TAG, "Refreshed token received");

    sendTokenToServer(refreshedToken);
  }

  /**
   * Does nothing with the token yet.
   *
   * @param token The new token.
   */
  private void sendTokenToServer(String token) {
  }
}
