package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/** Stand-in for Play services' resolution activity: starts the failure's resolution (extra pending_intent) and hands the outcome back. */
public class GoogleApiActivity extends Activity {
    /** Request code of the resolution it starts. */
    public static final int x = 1;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        if (saved == null) {
            PendingIntent resolution = getIntent().getParcelableExtra("pending_intent");
            try {
                startIntentSenderForResult(resolution.getIntentSender(), x, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without notify_manager the outcome goes back to the starter with the client id (there is no API manager to notify here).
        if (!getIntent().getBooleanExtra("notify_manager", true)) {
            setResult(resultCode, new Intent().putExtra("failing_client_id", getIntent().getIntExtra("failing_client_id", -1)));
        }
        finish();
    }
}
