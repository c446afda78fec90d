/*
 * Wires the registration-agreement screen into the injection framework. It supplies the layout and
 * routes clicks from four views (complete, agreement toggle, disagree, manual review) to the
 * activity's single OK handler, which tells them apart by view id. It also stores the created
 * bundle on the activity. Only the constructor and mount hooks are forwarded, and both read
 * viewBundle, so fillViewBundle must run first.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DocIdentificateActivity$project$component implements InjectLayoutConstraint<DocIdentificateActivity, View>, InjectCycleConstraint<DocIdentificateActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_doc_identificate;
    }

    @Override
    public void fillViewEvent(DocIdentificateActivity target, View contentView) {

        // Each of the four listeners calls the same target.OK with the clicked view; a view added
        // here also needs a matching case in OK's switch, or its click does nothing.
        contentView.findViewById(R.id.btnComplete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.OK(view);
            }
        });

        contentView.findViewById(R.id.tv_service_agreement1).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.OK(view);
            }
        });

        contentView.findViewById(R.id.btnNotagree).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.OK(view);
            }
        });

        contentView.findViewById(R.id.btnApplyPerson).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.OK(view);
            }
        });

    }

    @Override
    public List fillViewBundle(DocIdentificateActivity target) {
        List list = new ArrayList<>();
        CaseNoteViewBundle bundle = new CaseNoteViewBundle();
        // The bundle is wrapped for the activity and also returned in the list; both hold the same
        // instance.
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public boolean callConstructor(DocIdentificateActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(DocIdentificateActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DocIdentificateActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DocIdentificateActivity target) {
        // Returns true after running mount, as callConstructor does after constructor; the
        // remaining hooks return false without a call.
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DocIdentificateActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DocIdentificateActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DocIdentificateActivity target) {
        return false;
    }
}
