/*
 * Cancel button handler for the date picker's custom layout. It first reports the click to
 * HookAspectWeave through a join point, then closes the activity's picker without returning a
 * date, so the selected day and the loaded list stay as they were.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QueueVisitActivity$1$1$1 implements View.OnClickListener {

    final QueueVisitActivity$1$1 layoutListener;

    QueueVisitActivity$1$1$1(QueueVisitActivity$1$1 listener) {
        layoutListener = listener;
    }


    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueueVisitActivity.java", QueueVisitActivity$1$1$1.class);
        // The onClick signature is registered once when the class loads, and every click reuses
        // that static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity$1$1$1", "android.view.View", "v", "", "void"), 168);
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Reaches the picker through the outer listener chain (this, then QueueVisitActivity$1$1,
        // then QueueVisitActivity$1, then the activity's builder field).
        layoutListener.clickListener.activity.builder.dismiss();
    }
}
