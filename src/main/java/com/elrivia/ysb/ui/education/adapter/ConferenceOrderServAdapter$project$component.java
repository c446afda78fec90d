/*
 * Wires ConferenceOrderServAdapter to item_conference_ticket_purchase_info, the layout named by
 * that class's @InjectLayout. fillView finds the layout's eleven views by id in the given content
 * view and assigns them to the adapter's package-private fields. These include the content rows,
 * the swipe menu, the delete controls, the add row and the bottom line. fillViewBundle returns a
 * new empty list.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/*注入类型*/
public class ConferenceOrderServAdapter$project$component implements InjectLayoutConstraint<ConferenceOrderServAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_ticket_purchase_info;
    }

    @Override
    public List fillViewBundle(ConferenceOrderServAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(ConferenceOrderServAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        // Any target other than a ConferenceOrderServAdapter makes this cast throw
        // ClassCastException; the bundle is unused.
        ConferenceOrderServAdapter injectTarget = (ConferenceOrderServAdapter) target;
        injectTarget.ll_content = (LinearLayout) contentView.findViewById(R.id.ll_content);
        injectTarget.ll_serv = (LinearLayout) contentView.findViewById(R.id.ll_serv);
        // The casts throw ClassCastException if the layout's view at an id is not the stated type,
        // for example if swipe_menu_layout is not a SwipeMenuLayout.
        injectTarget.swipe_menu_layout = (SwipeMenuLayout) contentView.findViewById(R.id.swipe_menu_layout);
        injectTarget.iv_delete = (ImageView) contentView.findViewById(R.id.iv_delete);
        injectTarget.ll_serv_info = (LinearLayout) contentView.findViewById(R.id.ll_serv_info);
        injectTarget.tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        injectTarget.tv_mobile = (TextView) contentView.findViewById(R.id.tv_mobile);
        injectTarget.tv_work_Unit = (TextView) contentView.findViewById(R.id.tv_work_Unit);
        injectTarget.tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
        injectTarget.ll_add = (LinearLayout) contentView.findViewById(R.id.ll_add);
        injectTarget.ll_line_bottom = (LinearLayout) contentView.findViewById(R.id.ll_line_bottom);

    }
}
