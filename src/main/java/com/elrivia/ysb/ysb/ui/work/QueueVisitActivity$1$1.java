/*
 * Binds the two buttons of the date picker's custom layout. Complete asks the picker to return the
 * chosen date and then closes it, and cancel only closes it through QueueVisitActivity$1$1$1.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.elrivia.ysb.R;

class QueueVisitActivity$1$1 implements CustomListener {

    final QueueVisitActivity$1 clickListener;

    QueueVisitActivity$1$1(QueueVisitActivity$1 listener) {
        clickListener = listener;
    }

    @Override
    public void customLayout(View v) {
        //设置完后按钮
        v.findViewById(R.id.tv_complete).setOnClickListener(completeView -> {
            clickListener.activity.builder.returnData();
            clickListener.activity.builder.dismiss();
        });
        //取消按钮
        v.findViewById(R.id.tv_cancel).setOnClickListener(new QueueVisitActivity$1$1$1(this));
    }
}
