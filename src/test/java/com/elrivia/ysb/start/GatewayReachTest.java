package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayReachTest {
    @Test
    public void okhttpInsideRobolectricReachesTheStandIn() throws Exception {
        GatewayStandIn.start();
        String body = "{\"param\":{\"apiType\":\"L02_LOGIN_PWD\"},\"criteria\":{\"logonName\":\"13800000001\",\"loginPwd\":\"wrong\"}}";
        Request request = new Request.Builder().url("https://gateway.example/mini-portal/gateway/api.ajax")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(false, answer.get("operFlag").getAsBoolean());
            assertEquals("100003", answer.get("errCode").getAsString());
        }
        assertTrue(GatewayStandIn.apiTypes().contains("L02_LOGIN_PWD"));
        assertEquals("wrong", GatewayStandIn.lastCriteria("L02_LOGIN_PWD").get("loginPwd").getAsString());
    }
}
