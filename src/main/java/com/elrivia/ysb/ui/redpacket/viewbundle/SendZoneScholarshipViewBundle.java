/*
 * Declares the zone scholarship send form's widgets and their @InjectView ids; the fields match
 * SendScholarshipViewBundle except that bottomTipTv is absent, and
 * SendZoneScholarshipViewBundle$project$component assigns each from the same id.
 */
package com.elrivia.ysb.ui.redpacket.viewbundle;

import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 类描述：助学基金
 */

public class SendZoneScholarshipViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    /**
     * Looked up by its own id inside the root view passed to fillView, so it may be that root
     * itself or a descendant.
     */
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.inputMoneyEt)
    public EditText inputMoneyEt;//金额输入
    @InjectView(id = R.id.countEt)
    public EditText countEt;//个数输入
    @InjectView(id = R.id.moneyShowTv)
    public TextView moneyShowTv;//金额显示
    @InjectView(id = R.id.inputTitleTv)
    public TextView inputTitleTv;//输入金额标题
    @InjectView(id = R.id.inputUnitTv)
    public TextView inputUnitTv;//输入金额单位
    @InjectView(id = R.id.countTitleTv)
    public TextView countTitleTv;//红包个数
    @InjectView(id = R.id.countUnitTv)
    public TextView countUnitTv;//红包个数单位
    @InjectView(id = R.id.errorTipTv)
    public TextView errorTipTv;//错误提示
    @InjectView(id = R.id.changeTv)
    public TextView changeTv;//换一个
    @InjectView(id = R.id.balanceTv)
    public TextView balanceTv;//余额
    @InjectView(id = R.id.sendTv)
    public TextView sendTv;//发送
    @InjectView(id = R.id.groupCountTv)
    public TextView groupCountTv;//个数
    @InjectView(id = R.id.unitTv)
    public TextView unitTv;
    @InjectView(id = R.id.luckTipIv)
    public ImageView luckTipIv;
    /**
     * The id is group, not groupViews, so the field name cannot be used to find it in the layout.
     */
    @InjectView(id = R.id.group)
    public Group groupViews;
    /**
     * An EditText, so the view under noteEt must be editable or the binder's cast fails.
     */
    @InjectView(id = R.id.noteEt)
    public EditText noteEt;
}
