package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :收藏信息Criteria
 */

public class QueryFavoriteInfoCriteria {
    /**
     * 收藏Id
     */
    public String favoriteId;

    /**
     * 转发Id
     */
    public String forwardId;
}
