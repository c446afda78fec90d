/*
 * Holds one grant summary: an account balance and several claimed and unclaimed totals, including
 * lecture fees. Each amount is a separate string field with its own getter and setter.
 */
package com.elrivia.ysb.model.vo;

/**
 * 学术系统打赏概览信息
 */
public class EduGrantInfoVo {
    /**
     * All amounts are strings, so no arithmetic is possible without parsing.
     */
    public String balance;//账户余额
    public String unclaimedAmount;//未认领赏金池
    public String receivedAmount;//个人已领取赏金
    public String readingAmount;//阅读赏金
    public String contributionAmount;//贡献赏金
    public String unclaimedLecturePaid;//未领取会议讲课费
    public String receivedLecturePaid;//已领取会议讲课费
    /**
     * This class never computes the total from unclaimedAmount or unclaimedLecturePaid, so whoever
     * fills the fields must keep them consistent.
     */
    public String unclaimedAllAmount;//未领取赏金
    /**
     * Like the other totals, it is set on its own and not checked against the received fields.
     */
    public String issuedAllAmount;//已发放赏金


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnclaimedAmount() {
        return unclaimedAmount;
    }

    public void setUnclaimedAmount(String unclaimedAmount) {
        this.unclaimedAmount = unclaimedAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getReadingAmount() {
        return readingAmount;
    }

    public void setReadingAmount(String readingAmount) {
        this.readingAmount = readingAmount;
    }

    public String getContributionAmount() {
        return contributionAmount;
    }

    public void setContributionAmount(String contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public String getUnclaimedLecturePaid() {
        return unclaimedLecturePaid;
    }

    public void setUnclaimedLecturePaid(String unclaimedLecturePaid) {
        this.unclaimedLecturePaid = unclaimedLecturePaid;
    }

    public String getReceivedLecturePaid() {
        return receivedLecturePaid;
    }

    public void setReceivedLecturePaid(String receivedLecturePaid) {
        this.receivedLecturePaid = receivedLecturePaid;
    }

    public String getUnclaimedAllAmount() {
        return unclaimedAllAmount;
    }

    public void setUnclaimedAllAmount(String unclaimedAllAmount) {
        this.unclaimedAllAmount = unclaimedAllAmount;
    }

    public String getIssuedAllAmount() {
        return issuedAllAmount;
    }

    public void setIssuedAllAmount(String issuedAllAmount) {
        this.issuedAllAmount = issuedAllAmount;
    }
}
