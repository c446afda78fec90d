/*
 * Fills an AIKeyViewBundle by looking up its six widgets under the given root view. obj must be an
 * AIKeyViewBundle, or the cast throws ClassCastException.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AIKeyViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object obj, View view) {

        AIKeyViewBundle keyViewBundle= (AIKeyViewBundle) obj;

        // The recyclerView field is bound to the id recycleview. Any id missing from the layout
        // leaves its field null.
        keyViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);

        keyViewBundle.customTitleBar = view.findViewById(R.id.cusomt_titlebar);

        keyViewBundle.lt_text_content = (LinearLayout) view.findViewById(R.id.lt_text_content);

        keyViewBundle.et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
        keyViewBundle.et_title_desc = (AppCompatEditText) view.findViewById(R.id.et_title_desc);
        // iv_seprate is a plain View field, so no cast is needed.
        keyViewBundle.iv_seprate=  view.findViewById(R.id.iv_seprate);
    }
}
