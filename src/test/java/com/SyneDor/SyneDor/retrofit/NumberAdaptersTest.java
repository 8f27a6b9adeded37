/*
 * Feeds hand-written device JSON through the response converter of the app's own Retrofit
 * instance, as a network response would be decoded. Text numbers, empty strings, garbage and
 * floats go to int, long, Long and String fields. The test checks that each one decodes to a fixed
 * value instead of making the whole object fail.
 */
package com.SyneDor.SyneDor.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.retrofit.base.APIService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The device JSON as the server sends it, decoded by the app's own Retrofit converter. */
@RunWith(RobolectricTestRunner.class)
public class NumberAdaptersTest {
    private <T> T decode(Class<T> type, String json) throws Exception {
        // Fetching the converter from getRetrofit means any type adapters registered there apply,
        // just as they do for real calls.
        Converter<ResponseBody, T> converter = new APIService().getRetrofit(RuntimeEnvironment.getApplication())
                .responseBodyConverter(type, new Annotation[0]);
        return converter.convert(ResponseBody.create(json, MediaType.parse("application/json")));
    }

    @Test
    public void numbersAsTextEmptyOrMalformedDoNotFailTheDevice() throws Exception {
        // "2" gives relay 2, an empty delay gives 0, "x" leaves boost_static_time at 120, 3.0
        // gives 3, "7" gives 7, and the number 400 is read into a String field.
        Relay relay = decode(Relay.class, "{\"relay\":\"2\",\"delay\":\"\",\"boost_static_time\":\"x\","
                + "\"controlling_id\":3.0,\"controlling_id_2\":\"7\",\"type\":400}");
        assertEquals(2, relay.getRelayNumber());
        assertEquals(0, relay.getDelay());
        assertEquals(120, relay.boost_static_time);
        assertEquals(3, relay.getControlling_id());
        // A Long field gets a Long back, not another Number
        assertEquals(Long.valueOf(7), relay.getControlling_id_2());
        assertEquals("400", relay.getType());

        // An empty string gives null for the Long field, where the int delay above got 0.
        assertNull(decode(Relay.class, "{\"controlling_id_2\":\"\"}").getControlling_id_2());
        BaseInfo info = decode(BaseInfo.class, "{\"user_id\":\"abc\",\"brand_id\":\"12\"}");
        // A non-numeric user_id decodes to 0.
        assertEquals(0, info.getUserIdOfDevice());
    }
}
