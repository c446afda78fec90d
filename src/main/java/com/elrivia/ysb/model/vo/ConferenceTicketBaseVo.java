package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ConferenceTicketBaseVo implements Serializable {
    public int maxCount;
    public int minCount;
    public String ticketName;
    public String ticketPriceDesc;
    public String ticketPurchaseIntro;
    public boolean isFree;
    public boolean isPurchaseFirst;
    public boolean isPurchaseOverflow;

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketPriceDesc() {
        return ticketPriceDesc;
    }

    public String getTicketPurchaseIntro() {
        return ticketPurchaseIntro;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isPurchaseFirst() {
        return isPurchaseFirst;
    }

    public boolean isPurchaseOverflow() {
        return isPurchaseOverflow;
    }
}
