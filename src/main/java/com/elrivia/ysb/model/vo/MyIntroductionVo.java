/*
 * Carries one introduction row: an int icon id, a title, body text and a flag, all set through the
 * only constructor.
 */
package com.elrivia.ysb.model.vo;

public class MyIntroductionVo {
    public int IconId;
    public String title;
    public String content;
    public boolean isHave;

    public MyIntroductionVo(int iconId, String title, String content, boolean isHave) {
        IconId = iconId;
        this.title = title;
        this.content = content;
        this.isHave = isHave;
    }
}
