/*
 * Drives KillSelfService under Robolectric. It registers a launcher activity for the target
 * package, starts the service with a packageName extra and an optional delayed extra, and moves
 * the main looper forward by KillSelfService.delayMillis. It then prints which activity was
 * launched and whether the service stopped itself. KillSelfServiceTest reuses the static helpers,
 * so installTarget has to run before start for the target to be resolvable.
 */
package com.myapp.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * Example: Robolectric, as the Android host, runs KillSelfService against an installed target app.
 * mvn -q test -Dtest=KillSelfServiceExample -DpackageName=com.example.target -Ddelayed=1500
 */
@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceExample {

    static final String TARGET = "com.example.target";

    /** Makes TARGET known to the package manager, with one MAIN/LAUNCHER activity. */
    static void installTarget() {
        // The activity name is only TARGET plus .MainActivity; the tests check just the package
        // name and the LAUNCHER category of the launched intent.
        ComponentName main = new ComponentName(TARGET, TARGET + ".MainActivity");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(main);
        // Registering the MAIN/LAUNCHER filter is what makes TARGET resolvable as a launchable
        // app; an unregistered package such as com.example.missing starts nothing.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, filter);
    }

    /** Starts the service with the packageName extra, and the delayed extra unless it is null. */
    static KillSelfService start(String packageName, Long delayed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KillSelfService.class);
        intent.putExtra("packageName", packageName);
        // With a null delayed the extra is left out entirely, and the service then waits 2000 ms,
        // as startWithoutDelayWaits2000Ms shows.
        if (delayed != null) {
            // The cast unboxes the value so that the putExtra long overload is chosen; passing the
            // Long itself would select the Serializable overload.
            intent.putExtra("delayed", (long) delayed);
        }
        // create then startCommand with flags 0 and startId 1 runs onCreate and onStartCommand
        // with this intent, and get returns the live instance whose shadow reports
        // isStoppedBySelf.
        return Robolectric.buildService(KillSelfService.class, intent).create().startCommand(0, 1).get();
    }

    static void advance(long millis) {
        // idleFor advances the paused main looper clock and runs every task that falls due in that
        // window, so a task posted for exactly millis runs here: at 1500 ms, advancing 1499 does
        // not fire it and one more does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void run() {
        installTarget();
        // Both system properties are optional; with neither set, the package is TARGET and no
        // delayed extra is sent.
        String delayed = System.getProperty("delayed");
        KillSelfService service = start(System.getProperty("packageName", TARGET),
                delayed == null ? null : Long.valueOf(delayed));
        advance(KillSelfService.delayMillis);
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the recorded intent from the queue; null means the
        // service launched nothing.
        Intent launched = shadowOf(app).getNextStartedActivity();
        System.out.println("Waited " + KillSelfService.delayMillis + " ms for " + service.targetPackage);
        System.out.println("Launched: " + (launched == null ? "nothing" : launched));
        System.out.println("Service stopped itself: " + shadowOf(service).isStoppedBySelf());
    }
}
