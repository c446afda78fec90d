/*
 * Attaches a list of paid-service entries to one article id.
 */
package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

public class CreateArticlePaidInfoCriteria {
    /**
     * 文章Id
     */
    public String articleId;

    public List<ServPaidCriteria> servPaidArr;

}
