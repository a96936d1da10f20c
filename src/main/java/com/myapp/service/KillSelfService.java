package com.myapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class KillSelfService extends Service {

    public static long delayMillis = 2000L;
    public Handler handler = new Handler();
    public String targetPackage;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings a null intent: nothing to relaunch.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Missing extra falls back to 2000 ms.
        delayMillis = intent.getLongExtra("delayed", 2000L);
        targetPackage = intent.getStringExtra("packageName");
        // Each start posts its own runnable, which reads targetPackage when it runs, so a later
        // start's package replaces an earlier pending one's.
        handler.postDelayed(
                () -> {
                    // Relaunch the target app after the delay, then stop this service
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(targetPackage);
                    // Null when the package has no launcher activity or isn't installed; the
                    // service still stops below.
                    if (launchIntent != null) {
                        startActivity(launchIntent);
                    }
                    stopSelf();
                },
                delayMillis
        );
        return super.onStartCommand(intent, flags, startId);
    }
}
