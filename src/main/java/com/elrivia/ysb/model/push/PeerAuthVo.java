/*
 * Carries a single service id and has no behaviour of its own.
 */
package com.elrivia.ysb.model.push;

public class PeerAuthVo {

    public String servId;
}
