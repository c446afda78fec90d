/*
 * Carries a journal chat's settings and contacts, and reads its do-not-disturb flag.
 */
package com.elrivia.ysb.model.vo;

/**期刊配置信息Vo*/

public class JournalConfigInfoVo {

    public String chatIcon;

    public String chatName;

    public String tel;

    public String email;

    /**消息免打扰标识*/
    public String disturbFlag;
    /**是否置顶*/
    public boolean isTop;

    public String chatDesc;

    public String journalDesc;	// 期刊简介
    public String editorialDesc;	// 编辑部简介

    /** 是否接收消息：免打扰标识为N时接收 */
    public boolean isAcceptMessage() {
        // Only the exact string "N" yields true; "Y", "n" or a null flag give false, and calling
        // equals on the literal avoids a null dereference.
        return "N".equals(disturbFlag);
    }

}
