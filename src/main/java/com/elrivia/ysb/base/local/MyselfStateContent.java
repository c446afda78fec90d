package com.elrivia.ysb.base.local;

/**
 * This key holds a true or false value. Each branch is described below.
 */
public class MyselfStateContent {
    //区分二维码进群还是数字输入进群
    //true 跳转Activity时 携带扫码到的value值和key值
    //false： 跳转Activity头设置顶部可见和申请加群的信息
    public static final String QRCODE_TO_APPLY_TEAM_VALUE_KEY = "QRCODE_TO_APPLY_TEAM_VALUE_KEY";
}
