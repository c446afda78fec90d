/*
 * Wires CommonParticipantsAdapter to its item_common_participants layout, matching the layout on
 * that class's @InjectLayout. fillView looks up the root layout, the shaped head image and the
 * name text by id in a given content view and assigns them to the adapter's package-private
 * fields. fillViewBundle gives back a new empty list every time.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/*注入类型*/
public class CommonParticipantsAdapter$project$component implements InjectLayoutConstraint<CommonParticipantsAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_common_participants;
    }

    @Override
    public List fillViewBundle(CommonParticipantsAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(CommonParticipantsAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        // Passing any target other than a CommonParticipantsAdapter throws ClassCastException. The
        // bundle argument is ignored.
        CommonParticipantsAdapter injectTarget = (CommonParticipantsAdapter) target;
        injectTarget.rl_presidium_participants_root = (RelativeLayout) contentView.findViewById(R.id.rl_presidium_participants_root);
        injectTarget.iv_head = (SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
        injectTarget.tv_name = (TextView) contentView.findViewById(R.id.tv_name);

    }
}
