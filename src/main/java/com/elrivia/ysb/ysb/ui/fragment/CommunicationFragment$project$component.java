package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, views, cycles and the conversation table of the chat tab.
 */
public class CommunicationFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<CommunicationFragment, View>,
        InjectCycleConstraint<CommunicationFragment>, InjectServiceConstraint<CommunicationFragment> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_communication;
    }

    @Override
    public List fillViewBundle(CommunicationFragment target) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(CommunicationFragment target, View view) {
        target.rvCommunication = view.findViewById(R.id.rv_communication);
        target.tvEmpty = view.findViewById(R.id.tv_communication_empty);
    }

    @Override
    public boolean callConstructor(CommunicationFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CommunicationFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(CommunicationFragment target) {
        return false;
    }

    @Override
    public boolean callRender(CommunicationFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(CommunicationFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(CommunicationFragment target) {
        target.push();
        return true;
    }

    @Override
    public boolean callBack(CommunicationFragment target) {
        return false;
    }

    @Override
    public void autowired(CommunicationFragment target) {
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }
}
