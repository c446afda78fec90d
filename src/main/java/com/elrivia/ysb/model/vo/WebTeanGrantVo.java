/*
 * Serializable page name plus an inner PageParam that holds only a teamGrantOperId string.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebTeanGrantVo implements Serializable {

    public String pageName;

    public PageParam pageParam;

    public class PageParam implements Serializable {

        public String teamGrantOperId;

    }


}
