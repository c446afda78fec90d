/*
 * Pairs one hospital id with its name for a list entry.
 */
package com.elrivia.ysb.model.vo;

public class HosipitalListVo {

    public String hospitalId;
    public String hospitalName;
}
