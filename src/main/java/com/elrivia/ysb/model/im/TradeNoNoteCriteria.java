/*
 * Serializable holder pairing a tradeNo string with a note string, both null until set.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class TradeNoNoteCriteria implements Serializable {

    public String tradeNo;
    public String note;
}
