/*
 * Binds the widgets of an inflated layout into a UserHelperDetailViewBundle: fillView casts its
 * second argument to the bundle and gives each public field the result of findViewById for that
 * field's resource id, ignoring the first argument.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object object1, View view) {
        // The bundle to fill comes in as the second argument, and any other type throws
        // ClassCastException here; an id missing from view leaves its field null.
        UserHelperDetailViewBundle targetObj = (UserHelperDetailViewBundle) object1;
        targetObj.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        targetObj.tvQaVideoTitle = (TextView) view.findViewById(R.id.tv_qa_video_title);
        targetObj.tvQaVideoDesc = (TextView) view.findViewById(R.id.tv_qa_video_desc);
        targetObj.videoPlayer = (JzvdStd) view.findViewById(R.id.videoplayer);
        targetObj.picViewPager = (ViewPager) view.findViewById(R.id.pic_view_pager);
        targetObj.tvNumIndex = (TextView) view.findViewById(R.id.tv_num_index);
        targetObj.ivLeftArr = (ImageView) view.findViewById(R.id.iv_arrow_left);
        targetObj.ivRightArr = (ImageView) view.findViewById(R.id.iv_arrow_right);
    }
}
