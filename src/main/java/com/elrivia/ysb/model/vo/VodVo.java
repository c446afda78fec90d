/*
 * Holds one video link in a private field, so it is reached only through getVodUrl and setVodUrl.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class VodVo implements Serializable{
        private String vodUrl;

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }
}
