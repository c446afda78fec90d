/*
 * Binds the notice screen's widgets from a view tree by resource id. The four Bundle widgets whose
 * annotations name an attr also receive the controller and their attr and validate strings. Each
 * of those four goes through the same fixed sequence: lookup, then FluxHandler.stateCopy with the
 * controller, then fillAttr, then fillValidateType. The strings copy the annotation values in
 * GroupNoticeViewBundle, so changing one side means changing the other.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupNoticeViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupNoticeViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupNoticeViewBundle $target$=(GroupNoticeViewBundle)$obj$;
        $target$.rootView= _view.findViewById(R.id.rootView);
        $target$.titleBar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
        $target$.inputNoticeEt=(BundleEditText)_view.findViewById(R.id.et_input_notice);
        // If the layout lacks et_input_notice, findViewById returns null and the fillAttr call
        // below throws NullPointerException.
        FluxHandler.stateCopy($controller$,$target$.inputNoticeEt);
        $target$.inputNoticeEt.fillAttr("chatTeamNotice");
        $target$.inputNoticeEt.fillValidateType("non-null");
        $target$.nameTv=(BundleTextView)_view.findViewById(R.id.tv_name);
        FluxHandler.stateCopy($controller$,$target$.nameTv);
        $target$.nameTv.fillAttr("servName");
        // nameTv's annotation sets no validate, so an empty string is passed here. In this filler,
        // only inputNoticeEt carries non-null.
        $target$.nameTv.fillValidateType("");
        $target$.timeTv=(BundleTextView)_view.findViewById(R.id.tv_time);
        FluxHandler.stateCopy($controller$,$target$.timeTv);
        $target$.timeTv.fillAttr("pubDateTimeDesc");
        $target$.timeTv.fillValidateType("");
        $target$.iconIv=(BundleImageView)_view.findViewById(R.id.iv_icon);
        FluxHandler.stateCopy($controller$,$target$.iconIv);
        $target$.iconIv.fillAttr("servIcon");
        $target$.iconIv.fillValidateType("");
        $target$.bottomViewLl= _view.findViewById(R.id.ll_bottom_view);
        $target$.topViewLl=(LinearLayout)_view.findViewById(R.id.ll_top_view);
        $target$.scrollView=(ScrollView)_view.findViewById(R.id.scrollview);
        $target$.topSpaceView= _view.findViewById(R.id.view_top_space);
        $target$.bottomSpaceView= _view.findViewById(R.id.view_bottom_space);
        $target$.emptyView= _view.findViewById(R.id.emptyView);
    }
}
