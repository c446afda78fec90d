/*
 * Fills a ComplaintDetailsViewBundle: fillView casts the annotation argument to the bundle and
 * assigns each field the view found by id under the given root.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ComplaintDetailsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        // Each cast throws ClassCastException if the view with that id is of another type, while
        // an id missing from the layout leaves its field null instead.
        ComplaintDetailsViewBundle bundle = (ComplaintDetailsViewBundle) annotation;
        bundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        bundle.etContent = (EditText) view.findViewById(R.id.et_content);
        bundle.tvWordNum = (TextView) view.findViewById(R.id.tv_word_num);
        bundle.tvPicNum = (TextView) view.findViewById(R.id.tv_pic_num);
        bundle.btnCommit = (Button) view.findViewById(R.id.btn_commit);
    }
}
