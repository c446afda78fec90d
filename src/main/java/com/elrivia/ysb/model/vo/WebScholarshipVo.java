/*
 * Serializable page name plus an inner PageParam holding a scholarshipDetailId and an
 * eduGrantOperId.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebScholarshipVo implements Serializable {

    public String pageName;

    public PageParam pageParam;

    public class PageParam implements Serializable {

        public String scholarshipDetailId;

        public String eduGrantOperId;

    }


}
