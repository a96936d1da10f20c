/*
 * Checks the timing and shutdown of KillSelfService using the helpers from KillSelfServiceExample.
 * With a 1500 ms delay the target's launcher activity starts at 1500 ms but not at 1499. Without a
 * delay extra the service waits 2000 ms. An unknown package starts nothing, and a null intent
 * still makes the service stop. Every case ends with isStoppedBySelf true.
 */
package com.myapp.service;

import static com.myapp.service.KillSelfServiceExample.TARGET;
import static com.myapp.service.KillSelfServiceExample.advance;
import static com.myapp.service.KillSelfServiceExample.installTarget;
import static com.myapp.service.KillSelfServiceExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceTest {

    /**
     * Both fields come from the same Robolectric application, so activities started by the service
     * show up in host.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication host = shadowOf(app);

    @Test
    public void launchesTargetOnlyAfterDelayThenStops() {
        // Fails first if the test manifest does not declare the service, because resolveService
        // then returns null.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, KillSelfService.class), 0));
        installTarget();
        KillSelfService service = start(TARGET, 1500L);
        advance(1499);
        // peek leaves the queue untouched, so the later getNextStartedActivity still finds the
        // launch.
        assertNull(host.peekNextStartedActivity());
        assertFalse(shadowOf(service).isStoppedBySelf());
        // The extra millisecond reaches exactly 1500, where the delayed launch fires and the
        // service stops itself.
        advance(1);
        Intent launched = host.getNextStartedActivity();
        assertEquals(TARGET, launched.getComponent().getPackageName());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void unknownPackageStartsNothingAndStillStops() {
        installTarget();
        // The 10 ms delay keeps the test short; the missing package still has to end with the
        // service stopping itself.
        KillSelfService service = start("com.example.missing", 10L);
        advance(10);
        assertNull(host.getNextStartedActivity());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stickyRestartWithNullIntentStops() {
        // Built with no intent and never passed through startCommand, so onStartCommand can be
        // called directly with null.
        KillSelfService service = Robolectric.buildService(KillSelfService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void startWithoutDelayWaits2000Ms() {
        installTarget();
        KillSelfService service = start(TARGET, null);
        // One millisecond before the 2000 ms default, nothing has started yet.
        advance(1999);
        assertNull(host.peekNextStartedActivity());
        advance(1);
        assertNotNull(host.getNextStartedActivity());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
