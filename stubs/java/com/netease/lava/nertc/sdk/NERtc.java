// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

/** The audio/video engine; NERtcEx is the same engine with its full API. Results: 0 is success. */
public abstract class NERtc {
    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    public abstract void release();

    public abstract int leaveChannel();

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int enableLocalVideo(boolean enabled);

    public abstract int setLocalVideoConfig(NERtcVideoConfig config);

    public abstract int setupLocalVideoCanvas(IVideoRender render);

    public abstract int stopVideoPreview();

    public abstract int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe);
}
