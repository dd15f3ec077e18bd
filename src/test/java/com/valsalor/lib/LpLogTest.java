/*
 * Checks the myLog and setUp messages. Each of five type letters writes to its own cocos2d-x tag
 * at its own level, an unknown letter writes nothing, and setUp's isEnabled switches the output
 * off and on.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LpLogTest extends GameCase {
    @Test
    public void eachTypeLetterLogsAtItsLevelUnderItsTag() {
        launch();
        Object[][] types = {{"d", "cocos2d-x debug", Log.DEBUG}, {"e", "cocos2d-x error", Log.ERROR},
                {"v", "cocos2d-x verbose", Log.VERBOSE}, {"i", "cocos2d-x info", Log.INFO}, {"w", "cocos2d-x warn", Log.WARN}};
        for (Object[] type : types) {
            // Each letter has a different tag, so each pass expects exactly the one line just
            // sent, at that letter's level.
            send("myLog", "{\"logType\":\"" + type[0] + "\",\"logMessage\":\"message " + type[0] + "\"}");
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag((String) type[1]);
            assertEquals(1, items.size());
            assertEquals("message " + type[0], items.get(0).msg);
            assertEquals(type[2], items.get(0).type);
        }
    }

    @Test
    public void anUnknownTypeLogsNothing() {
        launch();
        // Counting every log line before and after means any output, under any tag, would fail the
        // check.
        int before = ShadowLog.getLogs().size();
        send("myLog", "{\"logType\":\"x\",\"logMessage\":\"lost\"}");
        assertEquals(before, ShadowLog.getLogs().size());
    }

    @Test
    public void setUpSwitchesLoggingOffAndOn() {
        launch();
        send("setUp", "{\"isEnabled\":false}");
        send("myLog", "{\"logType\":\"i\",\"logMessage\":\"hidden\"}");
        assertTrue(logs("cocos2d-x info").isEmpty());
        send("setUp", "{\"isEnabled\":true}");
        send("myLog", "{\"logType\":\"i\",\"logMessage\":\"shown\"}");
        assertEquals(List.of("shown"), logs("cocos2d-x info"));
    }

    @Test
    public void setUpWithoutIsEnabledKeepsTheFlagAndThrows() {
        launch();
        // The flag is set to false first, so the check shows that setUp without isEnabled throws
        // before it changes the flag.
        LpLog.isDebbuged = false;
        assertThrows(JSONException.class, () -> LpLog.getInstance().setUp(new JSONObject()));
        assertFalse(LpLog.isDebbuged);
    }
}
