/*
 * Base class for the Robolectric tests. Before each test it builds MainActivity through its whole
 * start-up. Its helpers read the log, run queued main-looper work and answer a screen opened for a
 * result.
 */
package com.zenrilin.lovedotk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The game launched as Android does it, with what its tests read back. */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningGame {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() {
        // setup takes the activity through create, start, postCreate, resume and visible, so all
        // launch-time SDK setup has run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** What was logged under the tag, oldest first; the Unity tag holds what the scripts were sent. */
    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the screen the activity opened last, as its user would. */
    protected Intent answer(String action, int resultCode, Intent result) {
        // Takes the oldest started-for-result intent not yet consumed; if there is none, opened is
        // null and the next line throws a NullPointerException.
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, opened.intent.getAction());
        shadowOf(activity).receiveResult(opened.intent, resultCode, result);
        // Lets callbacks the result posted to the main looper run before the caller checks
        // anything.
        idle();
        return opened.intent;
    }
}
