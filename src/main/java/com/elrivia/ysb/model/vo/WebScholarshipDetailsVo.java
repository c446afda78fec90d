/*
 * Serializable page description: a pageName plus a PageParam that holds a trade number, two type
 * strings, a go-back flag and an ExtInfo of further ids and a json string.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebScholarshipDetailsVo implements Serializable {

    public String pageName;

    public PageParam pageParam;

    /**
     * A non-static inner class, so creating one needs an enclosing WebScholarshipDetailsVo,
     * written as outer.new PageParam().
     */
    public class PageParam implements Serializable {

        public String tradeNo;

        public String scholarshipDetailInfoType;

        public String eduGrantOperInfoType;

        public boolean gobackStatus;

        public ExtInfo extInfo;

    }


    /**
     * Also a non-static inner class, so it is tied to an outer instance in the same way.
     */
    public class ExtInfo implements Serializable {
        public String eduId;
        public String pageTemplateType;
        public String json;
        public String scholarshipPackageType;
        public String servZoneId;
        public String eduContentId;
        public String eduOfflineMeetingId;
        public String advertId;
        public String articleId;
        public String servId;
        public String questionnaireId;
    }
}
