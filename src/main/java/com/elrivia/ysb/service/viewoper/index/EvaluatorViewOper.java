/*
 * Sets the evaluator screen's title bar text from the str_special_evaluator string resource, using
 * the given context.
 */
package com.elrivia.ysb.service.viewoper.index;

import android.content.Context;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.exponent.bundle.EvaluatorViewBundle;

public class EvaluatorViewOper {

    public void init(Context mContext, EvaluatorViewBundle bundle) {
        bundle.title_bar.setTitle(mContext.getResources().getString(R.string.str_special_evaluator));
    }
}
