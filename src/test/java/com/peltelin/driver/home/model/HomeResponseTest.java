/*
 * Checks that Gson fills errno, errmsg and the generic data field of HomeResponse from JSON.
 */
package com.peltelin.driver.home.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class HomeResponseTest {

    @Test
    public void parsesData() {
        HomeResponse<List<String>> response = new Gson().fromJson(
                "{\"errno\":3,\"errmsg\":\"busy\",\"data\":[\"a\",\"b\"]}",
                new TypeToken<HomeResponse<List<String>>>() { }.getType());
        assertEquals(3, response.errno);
        assertEquals("busy", response.errmsg);
        assertEquals(List.of("a", "b"), response.data);
    }
}
