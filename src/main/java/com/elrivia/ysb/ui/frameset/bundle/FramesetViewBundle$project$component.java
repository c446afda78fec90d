/*
 * Fills a FramesetViewBundle from an inflated view with twelve findViewById lookups, casting each
 * result to its field's type. The ids match the @InjectView annotations on FramesetViewBundle, so
 * the two classes must change together when the layout does.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;

public class FramesetViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * A ClassCastException at any line leaves that field and all below it null. An id missing from
     * the layout leaves only its own field null.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((FramesetViewBundle) castTarget).rl_content = (PercentRelativeLayout) view.findViewById(R.id.rl_content);
        ((FramesetViewBundle) castTarget).framesetMainViewPager = (NoScrollViewPager) view.findViewById(R.id.vp_frameset_main);
        ((FramesetViewBundle) castTarget).prl_bottom_content = (PercentRelativeLayout) view.findViewById(R.id.prl_bottom_content);
        ((FramesetViewBundle) castTarget).pll_bottom = (PercentLinearLayout) view.findViewById(R.id.pll_bottom);
        ((FramesetViewBundle) castTarget).tvReference = (TextView) view.findViewById(R.id.tv_reference);
        ((FramesetViewBundle) castTarget).prl_reference = (PercentRelativeLayout) view.findViewById(R.id.prl_reference);
        ((FramesetViewBundle) castTarget).tvColleague = (TextView) view.findViewById(R.id.tv_colleague);
        ((FramesetViewBundle) castTarget).tvCommunication = (TextView) view.findViewById(R.id.tv_communication);
        ((FramesetViewBundle) castTarget).tvMyself = (TextView) view.findViewById(R.id.tv_myself);
        ((FramesetViewBundle) castTarget).tveferenceMsg = (TextView) view.findViewById(R.id.tv_reference_msg);
        ((FramesetViewBundle) castTarget).tv_new_msg = (TextView) view.findViewById(R.id.tv_new_msg);
        ((FramesetViewBundle) castTarget).tv_my_msg = (TextView) view.findViewById(R.id.tv_myself_msg);
    }
}
