/*
 * Constants for the floating ball code: player state codes passed to notificationBallPlayState,
 * and broadcast actions, of which FloatBallStateVo sends the two notification ones when the
 * playing flag changes.
 */
package com.elrivia.ysb.view.floatball;

public class FloatCommonContent {
    public interface PlayState{
        int PLAY=1;
        int PAUSE=2;
        int COMPLETE=3;
    }

    public interface BroadcastKeys{
        String BROADCAST_FULL_SCREEN="FULL_SCREEN";
        String BROADCAST_CLOSE_FULL_SCREEN="CLOSE_FULL_SCREEN";
        String SERVICE_VOICE_SHOW_NOTIFICATION="com.yixin.medchat.FloatBallReceiver.notification.show";
        String SERVICE_VOICE_CLEAR_NOTIFICATION="com.yixin.medchat.FloatBallReceiver.notification";
        String BROADCAST_YIXIN_VIDEO_START = "BROADCAST_YIXIN_VIDEO_START";
        String BROADCAST_YIXIN_VIDEO_COMPLETE = "BROADCAST_YIXIN_VIDEO_COMPLETE";
        String BROADCAST_YIXIN_VIDEO_PAUSE = "BROADCAST_YIXIN_VIDEO_PAUSE";
    }
}
