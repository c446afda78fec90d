// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The profile the server holds for an account: the name the app's own server registered the
 * account under (its tables on this machine are the gateway stand-in's: a doctor's servName in
 * table account, a patient's patientName in table patient, found by IM account imUser), read when
 * first asked; null when that server holds none. Nothing sets an avatar, so it stays empty.
 */
final class LocalUserInfo implements NimUserInfo {
    /** The app's server: the gateway stand-in, on the address gateway.example resolves to. */
    private static final String APP_SERVER_TABLES = "https://gateway.example/_standin/tables";

    private final String account;
    private String name;
    private boolean nameRead;

    LocalUserInfo(String account) {
        this.account = account;
    }

    @Override
    public synchronized String getName() {
        if (!nameRead) {
            name = registeredName(account);
            nameRead = true;
        }
        return name;
    }

    @Override
    public String getAvatar() {
        return "";
    }

    private static String registeredName(String account) {
        try (Reader in = new InputStreamReader(new URL(APP_SERVER_TABLES).openStream(), StandardCharsets.UTF_8)) {
            JsonObject tables = JsonParser.parseReader(in).getAsJsonObject();
            String[][] nameByTable = {{"account", "servName"}, {"patient", "patientName"}};
            for (String[] t : nameByTable) {
                if (!tables.has(t[0])) continue;
                for (JsonElement row : tables.getAsJsonArray(t[0])) {
                    JsonObject r = row.getAsJsonObject();
                    if (r.get("imUser") instanceof JsonPrimitive && account.equals(r.get("imUser").getAsString())
                            && r.get(t[1]) instanceof JsonPrimitive) {
                        return r.get(t[1]).getAsString();
                    }
                }
            }
        } catch (Exception e) {
            // the app's server is not running (no gateway stand-in started): no name
        }
        return null;
    }

    @Override
    public String toString() {
        return "NimUserInfo{account=" + account + "}";
    }
}
