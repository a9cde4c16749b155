// Stand-in for Play Billing's proxy activity that runs a buy intent. There is no Play Store buy
// flow here, so it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes without reporting any purchase result.
        finish();
    }
}
