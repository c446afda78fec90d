/*
 * Key-value string pair with a selection flag that starts false.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class StaticParamsVo implements Serializable {
    public String value;
    public String key;
    public boolean isSelect = false;



}
