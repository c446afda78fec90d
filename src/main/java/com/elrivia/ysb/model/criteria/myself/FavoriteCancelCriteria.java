package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

/**
 * desc :取消收藏
 */

public class FavoriteCancelCriteria {

    /**
     * 收藏Id集合
     */
    public List<String> favoriteIdArr;
}
