/*
 * Binds seven views of a RegisterGetCertificationViewBundle. fillView casts target to that bundle
 * and sets each field by findViewById on view. The title lookup uses the titleTv id rather than
 * tv_title, as the first know screen does, so the two layouts differ in that id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterGetCertificationViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterGetCertificationViewBundle t = (RegisterGetCertificationViewBundle) (target);
        t.viewsLL = (View) view.findViewById(R.id.ll_views);
        t.chooseLL = (View) view.findViewById(R.id.ll_choose);
        t.goodBtn = (View) view.findViewById(R.id.btn_good);
        t.contentTv = (TextView) view.findViewById(R.id.tv_content);
        t.titleTv = (TextView) view.findViewById(R.id.titleTv);
        t.idChooseTv = (TextView) view.findViewById(R.id.idChooseTv);
        t.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }
}
