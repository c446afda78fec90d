/*
 * Holder of one count value, kept as a String rather than a number.
 */
package com.elrivia.ysb.model.push;

public class CountVo {
    public String count;
}
