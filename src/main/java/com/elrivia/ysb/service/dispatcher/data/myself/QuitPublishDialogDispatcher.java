/*
 * Builds a quit-editing dialog in the current activity and wires up its two buttons. Cancel only
 * dismisses the dialog. Delete bubbles the dispatcher and then dismisses. Each listener first
 * hands a join point for its own onClick to the hook aspect, using the static parts that are
 * prepared when the class initializes.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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

public class QuitPublishDialogDispatcher {
    // Join point parts for the onClick methods of the two anonymous listeners ($1 and $2)
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        // This block is kept after the = null initializers so that they cannot overwrite the parts
        // it sets.
        ajc$preClinit();
    }

    Dispatcher dispatcher;
    State state;

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuitPublishDialogDispatcher.java", QuitPublishDialogDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.service.dispatcher.data.myself.QuitPublishDialogDispatcher$1",
                "android.view.View", "v", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.service.dispatcher.data.myself.QuitPublishDialogDispatcher$2",
                "android.view.View", "v", "", "void"), 47);
    }

    @InjectDispatcherMethod
    void function() {
        // With a null parent, the inflated root view gets no layout params from a parent.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_quit_edit, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView tv_dialog_delete = view.findViewById(R.id.tv_dialog_delete);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here this is the listener, not the dispatcher, which matches the $1 type named
                // in ajc$tjp_0; v is passed as the join point argument.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
            }
        });

        tv_dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete listener pairs with ajc$tjp_1, whose declaring type is $2.
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // bubble comes before dismiss, so if bubble throws, the dialog stays open.
                dispatcher.bubble();
                dialog.dismiss();
            }
        });
    }
}
