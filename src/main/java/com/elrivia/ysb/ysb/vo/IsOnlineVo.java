/*
 * A serializable online flag.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class IsOnlineVo implements Serializable {
    /**
     * 是否上线
     */
    public String isOnline;
}
