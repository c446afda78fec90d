/*
 * Holds the settings for one stream as a mutable, Java-serializable bean: a content id, publish
 * URL, orientation string, front-facing flag and audio-only flag. The fields are public and also
 * have getters and setters, so either route reads and writes the same state.
 */
package com.elrivia.ysb.ui.stream.config;

import java.io.Serializable;

public class StreamConfig implements Serializable {
    public String eduContentId;
    public String publishUrl;
    public String screenOrientation;
    public boolean frontFacing;
    /**
     * The getter isAudioOnly() and the setter setAudioOnly() both use this field, even though the
     * getter shares its name.
     */
    public boolean isAudioOnly;

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }

    public void setFrontFacing(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }

    public boolean isAudioOnly() {
        return isAudioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        isAudioOnly = audioOnly;
    }

    @Override
    public String toString() {
        // String values are printed in single quotes and booleans without quotes, so a null string
        // shows as 'null'.
        return "StreamConfig{" +
                "eduContentId='" + eduContentId + '\'' +
                ", publishUrl='" + publishUrl + '\'' +
                ", screenOrientation='" + screenOrientation + '\'' +
                ", frontFacing=" + frontFacing +
                ", isAudioOnly=" + isAudioOnly +
                '}';
    }
}
