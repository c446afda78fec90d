/*
 * Abstract audio and video on/off operations for a meeting member.
 */
package com.elrivia.ysb.ui.miniaturemeeting.handle;

public abstract class BaseMeetingMember {
    abstract void openAudio();
    abstract void closeAudio();
    abstract void openVideo();
    abstract void closeVideo();
}
