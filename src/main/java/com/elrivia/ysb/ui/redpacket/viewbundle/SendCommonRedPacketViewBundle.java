/*
 * Holds public references to the widgets of a send form with money and count inputs, tips,
 * balance, a send button and a view group; unlike the sibling bundles, its fields carry no
 * @InjectView ids.
 */
package com.elrivia.ysb.ui.redpacket.viewbundle;

import android.support.constraint.Group;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class SendCommonRedPacketViewBundle {


    public EditText inputMoneyEt;
    public EditText countEt;
    public TextView moneyShowTv;
    public TextView inputTitleTv;
    public TextView inputUnitTv;
    public TextView countTitleTv;
    public TextView countUnitTv;
    public TextView errorTipTv;//错误提示
    public TextView changeTv;//换一个
    public TextView balanceTv;//余额
    public TextView sendTv;//发送
    public TextView groupCountTv;//个数
    public TextView unitTv;
    public ImageView luckTipIv;
    public Group groupViews;
}
