/*
 * Wires the complete and cancel buttons of a custom picker layout to the activity's builder:
 * complete returns the picked data and then dismisses, while cancel only dismisses.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.elrivia.ysb.R;

class UpdateCaseActivity$20 implements CustomListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$20(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void customLayout(View v) {
        v.findViewById(R.id.tv_complete).setOnClickListener(view -> {
            this.this$0.builder.returnData();
            this.this$0.builder.dismiss();
        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> this.this$0.builder.dismiss());
    }
}
