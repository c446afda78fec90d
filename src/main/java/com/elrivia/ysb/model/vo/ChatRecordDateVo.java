/*
 * Pairs a mouthTitle string with a list of ChatRecordDateDayVo entries, storing the given list
 * reference itself.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ChatRecordDateVo {
    public String mouthTitle;
    public List<ChatRecordDateDayVo> list;

    public ChatRecordDateVo(String mouthTitle, List<ChatRecordDateDayVo> list) {
        this.mouthTitle = mouthTitle;
        this.list = list;
    }
}
