/*
 * Groups a list of ServInfoVo entries under one character title, as an element of
 * MeetingplaceItemVo's characterArr; the setter stores the list reference it is given.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class MeetingplaceCharacterVo {
    public String characterTitle;
    public List<ServInfoVo> servInfoArr;

    public String getCharacterTitle() {
        return characterTitle;
    }

    public void setCharacterTitle(String characterTitle) {
        this.characterTitle = characterTitle;
    }

    public List<ServInfoVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<ServInfoVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }
}
