/*
 * Supplies the view wiring for ChatMoreMemberAdapter. It reports the layout resource to use, which
 * is the same one named by that class's @InjectLayout. It returns a fresh empty bundle list. In
 * fillView it looks up the layout's three views by id in a given content view and stores them in
 * the adapter's package-private fields, which bindView then uses.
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
public class ChatMoreMemberAdapter$project$component implements InjectLayoutConstraint<ChatMoreMemberAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        // Must stay in step with the @InjectLayout value on ChatMoreMemberAdapter, since fillView
        // looks up ids that exist in this layout.
        return R.layout.item_chat_more_member;
    }

    @Override
    public List fillViewBundle(ChatMoreMemberAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(ChatMoreMemberAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        // The target must be a ChatMoreMemberAdapter or this cast throws ClassCastException; the
        // bundle argument is never read.
        ChatMoreMemberAdapter injectTarget = (ChatMoreMemberAdapter) target;
        // Each cast throws ClassCastException if the view at that id is not of the expected widget
        // type.
        injectTarget.rl_presidium_participants_root = (RelativeLayout) contentView.findViewById(R.id.rl_presidium_participants_root);
        injectTarget.iv_head = (SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
        injectTarget.tv_name = (TextView) contentView.findViewById(R.id.tv_name);

    }
}
