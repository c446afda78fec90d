/*
 * Holds two strings, a content id and a cover, as public fields with matching getters and setters.
 * Nothing is checked or derived.
 */
package com.elrivia.ysb.model.vo;

public class ConferenceAlbumInfoMessageVo {
    public String eduContentId;

    public String albumCover;

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }
}
