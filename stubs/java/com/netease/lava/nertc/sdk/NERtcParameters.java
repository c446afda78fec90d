// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

/** Engine parameters, handed over with NERtcEx.setParameters. */
public class NERtcParameters {
    /** Boolean: publish the own audio/video as soon as the channel is joined. */
    public static final String KEY_PUBLISH_SELF_STREAM = "publish_self_stream";

    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return "NERtcParameters" + values;
    }
}
