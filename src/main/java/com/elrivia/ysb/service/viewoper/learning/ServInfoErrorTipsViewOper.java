/*
 * Shows a short Snackbar on the given view with a white background and red message text, resolving
 * both colours against the passed context.
 */
package com.elrivia.ysb.service.viewoper.learning;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;

public class ServInfoErrorTipsViewOper {

    public void errorTips(View view, String error, Context context) {
        Snackbar snackbar = Snackbar.make(view, error, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        if (snackbarView != null) {
            snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
            // The message TextView is looked up by the snackbar_text id. Styling is skipped only
            // when the snackbar view is null, and show runs either way.
            TextView textView = (TextView) snackbarView.findViewById(com.elrivia.ysb.R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e3e));
        }

        snackbar.show();
    }
}
