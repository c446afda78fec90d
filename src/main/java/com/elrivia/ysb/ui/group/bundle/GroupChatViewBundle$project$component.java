/*
 * Fills a GroupChatViewBundle's public widget fields from an inflated view tree: fillView casts
 * the target object, then looks up each widget by its resource id and casts it to the field's
 * declared type. The ids match the @InjectView annotations on GroupChatViewBundle, so the two
 * files must change together.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class GroupChatViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupChatViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        // If the target is not a GroupChatViewBundle, this cast throws ClassCastException before
        // any field is set.
        GroupChatViewBundle $target$=(GroupChatViewBundle)$obj$;
        $target$.title_bar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
        $target$.tv_con_edu=(TextView)_view.findViewById(R.id.tv_con_edu);
        $target$.v_con_edu= _view.findViewById(R.id.v_con_edu);
        $target$.tv_group_chat=(TextView)_view.findViewById(R.id.tv_group_chat);
        $target$.v_group_chat= _view.findViewById(R.id.v_group_chat);
        $target$.viewpager=(ViewPager)_view.findViewById(R.id.viewpager);
        $target$.pll_search_root=(PercentLinearLayout)_view.findViewById(R.id.pll_search_root);
        $target$.tv_title_name=(TextView)_view.findViewById(R.id.tv_title_name);
        $target$.et_search=(EditText)_view.findViewById(R.id.et_search);
    }
}
