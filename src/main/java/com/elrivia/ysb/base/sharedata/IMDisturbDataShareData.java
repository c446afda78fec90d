package com.elrivia.ysb.base.sharedata;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @function 患者IM免打扰缓存: the IM accounts whose messages are muted (put) or not (removed).
 */
public class IMDisturbDataShareData {

    private static ConcurrentHashMap<String, String> disturbMap = new ConcurrentHashMap<>();

    public static void put(String imUser, String value) {
        if (imUser != null && value != null) {
            disturbMap.put(imUser, value);
        }
    }

    /** true when the account is muted. */
    public static boolean find(String imUser) {
        return imUser != null && disturbMap.containsKey(imUser);
    }

    public static void remove(String imUser) {
        if (imUser != null) {
            disturbMap.remove(imUser);
        }
    }
}
