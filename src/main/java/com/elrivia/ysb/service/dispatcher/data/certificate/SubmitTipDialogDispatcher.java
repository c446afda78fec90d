/*
 * Builds a confirm/cancel tip dialog over the current activity. Only the confirm button continues
 * the dispatch. function() inflates dialog_common_tip, fills the title and both button labels from
 * string resources, and attaches two click listeners. Cancel runs the click hook and dismisses.
 * Confirm runs the click hook, calls dispatcher.bubble(), then dismisses. Nothing is written to
 * state, so listeners learn only that confirm was pressed.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SubmitTipDialogDispatcher {
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    void function() {
        // Inflating with a null root means the layout's own root layout params are not applied.
        // Building views needs the current activity, so this must run on the UI thread.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        // The dialog is final so both anonymous listeners below can capture it and dismiss it.
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView confirmTv = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        TextView abandonTv = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tipTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        abandonTv.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
        confirmTv.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));

        tipTitle.setText(ContextHandler.currentActivity().getString(R.string.str_friend_certify_tip));
        abandonTv.setOnClickListener(new View.OnClickListener() {
            // Each listener instance builds its own Factory and static part, which onClick uses to
            // create the JoinPoint handed to the click hook.
            private final Factory factory = new Factory("SubmitTipDialogDispatcher.java", getClass());
            private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.elrivia.ysb.service.dispatcher.data.certificate.SubmitTipDialogDispatcher$1",
                    "android.view.View", "v", "", "void"), 45);

            @Override
            public void onClick(View v) {
                // Lets the click hook run before the dialog is closed
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            private final Factory factory = new Factory("SubmitTipDialogDispatcher.java", getClass());
            private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.elrivia.ysb.service.dispatcher.data.certificate.SubmitTipDialogDispatcher$2",
                    "android.view.View", "v", "", "void"), 52);

            @Override
            public void onClick(View v) {
                // The hook gets a join point carrying the clicked view as its argument, and it
                // runs before bubble.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // bubble runs before dismiss, so listeners are notified while the dialog is still
                // open.
                dispatcher.bubble();
                dialog.dismiss();

            }
        });
    }
}
