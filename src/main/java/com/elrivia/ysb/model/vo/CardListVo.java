/*
 * Pairs a service card id with its card image reference.
 */
package com.elrivia.ysb.model.vo;

public class CardListVo {
    public String servCardId;
    public String servCardImg;
}
