/*
 * Round-trips one queued event through the serializer's toBytes and fromBytes, then checks that
 * each parameter keeps its type. The strings "12345" and "true" must come back as strings, not as
 * a number or a boolean.
 */
package life.league.analytics.sdk.data;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import life.league.analytics.sdk.data.caching.QueuedEvent;
import org.junit.Test;

/** Analytics: events queued on disk are read back by this serializer before they are sent. */
public class AnalyticsEventTapeSerializerTest {

    @Test
    public void aStringParameterThatLooksLikeANumberOrBooleanStaysAString() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("zip", "12345");
        parameters.put("answer", "true");
        parameters.put("count", 3);
        AnalyticsEventTapeSerializer serializer = new AnalyticsEventTapeSerializer();

        QueuedEvent read = serializer.fromBytes(serializer.toBytes(new QueuedEvent("tap", parameters)));

        assertEquals("12345", read.getParameters().get("zip"));
        assertEquals("true", read.getParameters().get("answer"));
        // The literal 3 is boxed to an Integer for assertEquals(Object, Object), so a Long or
        // Double 3 read back from the bytes would fail this check.
        assertEquals(3, read.getParameters().get("count"));
    }
}
