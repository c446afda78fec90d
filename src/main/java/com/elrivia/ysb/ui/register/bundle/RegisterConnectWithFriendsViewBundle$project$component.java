/*
 * Binds the five views of a RegisterConnectWithFriendsViewBundle. fillView casts target to that
 * bundle and fills each field by findViewById on view, which returns null for an id missing from
 * that layout.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterConnectWithFriendsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterConnectWithFriendsViewBundle t = (RegisterConnectWithFriendsViewBundle) (target);
        t.tvContent = (TextView) view.findViewById(R.id.tv_content);
        // llButton takes the ll_bottom id, not ll_button.
        t.llButton = (View) view.findViewById(R.id.ll_bottom);
        t.btnGood = (Button) view.findViewById(R.id.btn_good);
        t.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        t.tipView = (View) view.findViewById(R.id.ll_tip);
    }
}
