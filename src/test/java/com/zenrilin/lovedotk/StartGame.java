/*
 * A launcher rather than a check: it prints Robolectric's log to standard output and brings
 * MainActivity up to resumed, stopping short of visible.
 */
package com.zenrilin.lovedotk;

import android.util.Log;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on the Android host as Android would: the application, then MainActivity through
 * create, start and resume, with the log on standard output. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @BeforeClass
    public static void logToStandardOutput() {
        // Set once per class, before the test runs, so start-up logging is printed too.
        ShadowLog.stream = System.out;
    }

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        Log.i("StartGame", "MainActivity resumed");
    }
}
