/*
 * Four flags saying whether this identity is shown to strangers, friends, admirers and those
 * admired.
 */
package com.elrivia.ysb.model.vo;

public class CardConfigVo {

    public boolean isStrangerVisible;//陌生人是否显示此身份
    public boolean isFriendVisible;//是否好友显示此身份
    public boolean isAdmiredVisible;//仰慕我人是否显示此身份
    public boolean isAdmireVisible;//我仰慕BY是否显示此身份
}
