/*
 * Wires ChooseLectureTaskAdapter to the item_choose_lecture_task layout, the same layout its
 * @InjectLayout names. fillView finds that layout's five views by id in the given content view and
 * assigns them to the adapter's package-private fields. fillViewBundle hands back a new empty list
 * on each call.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/*注入类型*/
public class ChooseLectureTaskAdapter$project$component implements InjectLayoutConstraint<ChooseLectureTaskAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_lecture_task;
    }

    @Override
    public List fillViewBundle(ChooseLectureTaskAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(ChooseLectureTaskAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        // A target of any other type makes this cast throw ClassCastException.
        ChooseLectureTaskAdapter injectTarget = (ChooseLectureTaskAdapter) target;
        // itemLL and lineView are kept as plain View, so they need no cast. The TextView casts
        // below throw if a view at those ids is another widget type.
        injectTarget.itemLL = contentView.findViewById(R.id.itemLL);
        injectTarget.titleTv = (TextView) contentView.findViewById(R.id.titleTv);
        injectTarget.priceTv = (TextView) contentView.findViewById(R.id.priceTv);
        injectTarget.dayTv = (TextView) contentView.findViewById(R.id.dayTv);
        injectTarget.lineView = contentView.findViewById(R.id.lineView);

    }
}
