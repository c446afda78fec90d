/*
 * Hooks a custom picker layout's buttons to the activity's builder. Complete first calls
 * returnData and then dismiss; cancel calls dismiss alone, so no data is returned.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.elrivia.ysb.R;

class UpdateCaseActivity$21 implements CustomListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$21(UpdateCaseActivity this$0) {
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
