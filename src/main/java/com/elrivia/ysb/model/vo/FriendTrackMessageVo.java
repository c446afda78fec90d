/*
 * Pairs a serv id with a flag saying whether it has a question.
 */
package com.elrivia.ysb.model.vo;

public class FriendTrackMessageVo {
    public String servId;
    public boolean isHaveQuestion;
}
