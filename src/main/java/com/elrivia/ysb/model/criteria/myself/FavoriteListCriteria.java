/*
 * Filters the favorites list by several types at once and a keyword.
 */
package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

public class FavoriteListCriteria {

    //收藏类型
    public List<String> typeArr;

    //搜索的关键字
    public String keyword;
}
