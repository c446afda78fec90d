package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AlbumVo implements Serializable {
    public String albumTitle;
    public String albumCover;
    public int albumPhotoCount;
    public String albumId;

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public int getAlbumPhotoCount() {
        return albumPhotoCount;
    }

    public String getAlbumId() {
        return albumId;
    }
}
