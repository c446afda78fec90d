/*
 * Serializable holder of three strings, built empty or filled all at once by the three-argument
 * constructor.
 */
package com.elrivia.ysb.model.criteria;

import java.io.Serializable;

public class ChatTransferPreVo implements Serializable {

    public String wifiName;
    public String url;
    public String phoneNumber;

    public ChatTransferPreVo() {
    }

    /**
     * Arguments are stored in the order given, with no checks, so null values are kept as they
     * are.
     */
    public ChatTransferPreVo(String wifiName, String url, String phoneNumber) {
        this.wifiName = wifiName;
        this.url = url;
        this.phoneNumber = phoneNumber;
    }
}
