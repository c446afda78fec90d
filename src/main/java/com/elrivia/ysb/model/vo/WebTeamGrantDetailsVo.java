/*
 * Serializable page name plus an inner PageParam holding a trade number, an article id and a
 * go-back flag.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebTeamGrantDetailsVo implements Serializable {

    public String pageName;

    public PageParam pageParam;

    public class PageParam implements Serializable {

        public String tradeNo;

        public String articleId;

        public boolean gobackStatus;

    }


}
