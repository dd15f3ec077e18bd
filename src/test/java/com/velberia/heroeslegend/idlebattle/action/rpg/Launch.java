package com.velberia.heroeslegend.idlebattle.action.rpg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: mvn test -Dtest=Launch -Dengine.messages=FILE. It plays the host and the
 * engine: builds AppActivity, sends each line of FILE (one JSON message as the engine sends it) to
 * AndroidNDKHelper.ReceiveCppMessage, runs the main looper, then pauses, stops and destroys the
 * activity. Android's log, with what the engine's stand-in receives, goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        for (String message : Files.readAllLines(Paths.get(System.getProperty("engine.messages")))) {
            if (!message.isBlank()) {
                AndroidNDKHelper.ReceiveCppMessage(message);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        controller.pause().stop().destroy();
    }
}
