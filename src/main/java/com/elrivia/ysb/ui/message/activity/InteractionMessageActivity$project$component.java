/*
 * Wires InteractionMessageActivity into the injection framework. It supplies the layout and
 * creates the view bundle that the activity reads through viewBundle. It attaches the tv_right
 * click and forwards lifecycle callbacks to the activity's constructor, render, mount, back and
 * push methods. It also creates the two view-operation services and copies the activity's state
 * into them.
 */
package com.elrivia.ysb.ui.message.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.InteractionMessageViewOper;
import com.elrivia.ysb.ui.message.bundle.ReferenceMessageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InteractionMessageActivity$project$component implements InjectLayoutConstraint<InteractionMessageActivity, View>, InjectCycleConstraint<InteractionMessageActivity>, InjectServiceConstraint<InteractionMessageActivity> {
        @Override
        public int getLayoutResId() {
            return R.layout.activity_reference_message;
        }

        @Override
        public List fillViewBundle(InteractionMessageActivity target) {
            List ret = new ArrayList();
            ReferenceMessageViewBundle viewBundle1 = new ReferenceMessageViewBundle();
            target.viewBundle = new ViewBundle<>(viewBundle1);
            ret.add(viewBundle1);
            return ret;
        }

        @Override
        public void fillViewEvent(InteractionMessageActivity target, View layoutView) {
           // Any tap on tv_right goes to clearMessage, which opens the empty-messages popup only
           // when the list holds at least one item.
           layoutView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View view) {
                        target.clearMessage(view);
                    }
                });
        }

        public boolean callConstructor(InteractionMessageActivity target) {
            target.constructor();
            return true;
        }

        public boolean callRender(InteractionMessageActivity target) {
            target.render();
            return true;
        }

        @Override
        public boolean callMount(InteractionMessageActivity target) {
            target.mount();
            return true;
        }

        /**
         * Refresh and update call nothing on the activity and report false, while the other
         * callbacks each call one activity method and report true.
         */
        public boolean callRefresh(InteractionMessageActivity target) {
            return false;
        }

        @Override
        public boolean callUpdate(InteractionMessageActivity target) {
            return false;
        }

        @Override
        public boolean callBack(InteractionMessageActivity target) {
            target.back();
            return true;
        }

        @Override
        public boolean callPush(InteractionMessageActivity target) {
            target.push();
            return true;
        }

        public void autowired(InteractionMessageActivity target) {
            // Each service is assigned to its activity field and then passed with the activity to
            // FluxHandler.stateCopy. The activity's constructor and render both dereference these
            // fields, so they stay null until this runs.
            target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
            FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
            target.viewOper = new InteractionMessageViewOper();
            FluxHandler.stateCopy(target, target.viewOper);
        }
    }
