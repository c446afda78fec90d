/*
 * Gives another custom picker layout in AddCaseActivity the same two buttons as
 * AddCaseActivity$15: tv_complete calls returnData on the activity's builder before dismiss, and
 * tv_cancel dismisses without calling returnData.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.elrivia.ysb.R;

class AddCaseActivity$16 implements CustomListener {
    final AddCaseActivity this$0;

    AddCaseActivity$16(AddCaseActivity this$0) {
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
