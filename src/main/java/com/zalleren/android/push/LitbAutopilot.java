package com.zalleren.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class LitbAutopilot extends Autopilot {
	@Override
	public void onAirshipReady(UAirship airship) {

		//------------------------------------------------------------------
		// airship
		    Context context = UAirship.getApplicationContext();
            // first_run starts as true and is cleared on the first ready callback. The value read
            // is not used for anything else here.
            SharedPreferences prefs = context.getSharedPreferences("com.urbanairship.sample.no_backup", Context.MODE_PRIVATE);
            boolean firstRun = prefs.getBoolean("first_run", true);
            if (firstRun) {
                prefs.edit().putBoolean("first_run", false).apply();
            }
		//------------------------------------------------------------------
		// push service
		airship.getPushManager().setPushEnabled(true);
		airship.getPushManager().setUserNotificationsEnabled(true);
	}

	// in case, If you don't want to use the AndroidManifest.xml
	// keys and API keys, you can do so by overriding the
	// The createAirshipConfigOptions() method.
	@Override
	public AirshipConfigOptions createAirshipConfigOptions(Context context) {
		// Uses the default options.
		return super.createAirshipConfigOptions(context);

	}
}
