/*
 * Sends logEvent messages and checks what reaches the AppEventsLogger log; events() compares only
 * from that log's second entry on.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;

import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import java.util.List;

import org.junit.Test;

public class LpAnalyticsTest extends GameCase {
    @Test
    public void anEventGoesOutWithItsValueAndParameters() {
        launch();
        send("logEvent", "{\"eventName\":\"level_up\",\"vMap\":{\"level\":\"5\"},\"valueToSum\":2}");
        assertEquals(List.of("level_up valueToSum=2.0 Bundle[{level=5}]"), events());
    }

    @Test
    public void whatIsLoggedFollowsTheParametersAndTheValue() {
        launch();
        send("logEvent", "{\"eventName\":\"start\",\"vMap\":{},\"valueToSum\":3}");
        // A value of 3 with no parameters logs only the name, and a zero value logs the name and
        // parameters. fb_mobile_purchase becomes a purchase of 1.99 in the fb_description
        // currency, and an event without valueToSum logs nothing.
        send("logEvent", "{\"eventName\":\"level_up\",\"vMap\":{\"level\":\"5\"},\"valueToSum\":0}");
        send("logEvent", "{\"eventName\":\"fb_mobile_purchase\",\"vMap\":{\"fb_description\":\"EUR\"},\"valueToSum\":1.99}");
        send("logEvent", "{\"eventName\":\"dropped\",\"vMap\":{\"level\":\"5\"}}");
        assertEquals(List.of("start", "level_up Bundle[{level=5}]", "purchase 1.99 EUR Bundle[{fb_description=EUR}]"), events());
    }

    private static List<String> events() {
        List<String> events = logs("AppEventsLogger");
        return events.subList(1, events.size());
    }
}
