/*
 * Describes a shared academic conference album by its cover title, album id and cover, with
 * private fields reached only through getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：学术会议专辑分享
 */
public class MessageDetailsAcademicConferenceAlbumVo implements Serializable {
    private String title;    //封面标题
    private String academicConferenceId;    //专辑ID
    private String albumCover;    //专辑封面

    /**
     * Leaves all three fields null so that setters can fill them.
     */
    public MessageDetailsAcademicConferenceAlbumVo() {
    }

    /**
     * Sets all three fields at once in the order title, id, cover; all three are Strings, so
     * arguments passed in the wrong order would still compile.
     */
    public MessageDetailsAcademicConferenceAlbumVo(String title, String academicConferenceId, String albumCover) {
        this.title = title;
        this.academicConferenceId = academicConferenceId;
        this.albumCover = albumCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }
}
