/*
 * Carries an award score, its maximum, a title and a description of the current score, all as
 * strings with plain accessors. Because the scores are text, nothing here keeps awardScore at or
 * below maxAwardScore. A caller comparing them must parse both, since comparing the strings
 * directly would sort "9" after "10".
 */
package com.elrivia.ysb.model.vo;

public class ArticleRealTimeAwardVo {
    public String awardScore;
    public String maxAwardScore;
    public String awardScoreTitle;
    public String currentAwardScoreDesc;

    public String getAwardScore() {
        return awardScore;
    }

    public void setAwardScore(String awardScore) {
        this.awardScore = awardScore;
    }

    public String getMaxAwardScore() {
        return maxAwardScore;
    }

    public void setMaxAwardScore(String maxAwardScore) {
        this.maxAwardScore = maxAwardScore;
    }

    public String getAwardScoreTitle() {
        return awardScoreTitle;
    }

    public void setAwardScoreTitle(String awardScoreTitle) {
        this.awardScoreTitle = awardScoreTitle;
    }

    public String getCurrentAwardScoreDesc() {
        return currentAwardScoreDesc;
    }

    public void setCurrentAwardScoreDesc(String currentAwardScoreDesc) {
        this.currentAwardScoreDesc = currentAwardScoreDesc;
    }
}
