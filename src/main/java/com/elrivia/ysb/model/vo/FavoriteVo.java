/*
 * Holds only the id of one favorite, with a matching getter and setter.
 */
package com.elrivia.ysb.model.vo;

/**
 *   收藏vo
 *
 */

public class FavoriteVo {
    public String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
