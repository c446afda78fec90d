/*
 * Binds the cancel and complete buttons of a custom picker layout in AddCaseActivity: complete
 * asks the activity's builder to return its data and then dismisses it, while cancel only
 * dismisses, so no data is returned on cancel.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.elrivia.ysb.R;

class AddCaseActivity$15 implements CustomListener {
    final AddCaseActivity this$0;

    AddCaseActivity$15(AddCaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void customLayout(View v) {
        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
        final TextView tvComplete = v.findViewById(R.id.tv_complete);

        tvComplete.setOnClickListener((View view) -> {
            this.this$0.builder.returnData();
            this.this$0.builder.dismiss();
        });
        tvCancel.setOnClickListener((View view) -> this.this$0.builder.dismiss());
    }
}
