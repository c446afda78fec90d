package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ProdInfoVo implements Serializable {
    public String favoriteId;
    public String chatId;
    public String chatDesc;
    public String chatIcon;
    public String chatName;

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
