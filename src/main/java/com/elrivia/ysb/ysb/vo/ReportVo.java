/*
 * Pairs a content string with a selected flag, both set through the only constructor.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class ReportVo implements Serializable {

    public boolean select;
    public String content;

    public ReportVo(boolean select, String content) {
        this.select = select;
        this.content = content;
    }
}
