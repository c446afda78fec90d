/*
 * Connects SelectChatListActivity to the framework. It creates the activity's view bundle and
 * binds the tv_next and tv_check clicks to the activity's next and select methods. It injects the
 * communication DAO and the recycler helper, and it reports the layout and group name. Only the
 * constructor and mount hooks are forwarded. The activity's constructor() reads viewBundle and
 * both services, so fillViewBundle and autowired must have run before callConstructor.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.SelectChatViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectChatListActivity$project$component
        implements
        InjectLayoutConstraint<SelectChatListActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<SelectChatListActivity>,
        InjectServiceConstraint<SelectChatListActivity> {

public SelectChatListActivity$project$component(){
}

/**
 * Creates one SelectChatViewBundle and stores it on root.viewBundle inside a ViewBundle wrapper,
 * through which the activity reads its views. Returns a one-element list that holds the unwrapped
 * bundle.
 */
@Override
public List fillViewBundle(SelectChatListActivity root) {
    List list=new ArrayList();
    SelectChatViewBundle selectChatViewBundle=new SelectChatViewBundle();
    root.viewBundle=new ViewBundle(selectChatViewBundle);
    list.add(selectChatViewBundle);
    return list;
}

/**
 * The listeners call the package-private next and select directly, so those methods must keep
 * their (View) signatures. If either id is missing from the inflated layout, findViewById returns
 * null and setOnClickListener throws.
 */
@Override
public void fillViewEvent(final SelectChatListActivity target, View view) {
    view.findViewById(R.id.tv_next).setOnClickListener(new OnCustomClickListener() {
        @Override
        public void onCustomClick(View view) {
            target.next(view);
        }
    });
    view.findViewById(R.id.tv_check).setOnClickListener(new OnCustomClickListener() {
        @Override
        public void onCustomClick(View view) {
            target.select(view);
        }
    });
}

@Override
public boolean callConstructor(SelectChatListActivity root) {
    root.constructor();
    return true;
}

@Override
public boolean callMount(SelectChatListActivity root) {
    root.mount();
    return true;
}

/**
 * Back, push, refresh, render and update each return false without calling anything on root.
 */
@Override
public boolean callBack(SelectChatListActivity root) {
    return false;
}

@Override
public boolean callPush(SelectChatListActivity root) {
    return false;
}

@Override
public boolean callRefresh(SelectChatListActivity root) {
    return false;
}

@Override
public boolean callRender(SelectChatListActivity root) {
    return false;
}

@Override
public boolean callUpdate(SelectChatListActivity root) {
    return false;
}

/**
 * Each service is created and then passed straight away to FluxHandler.stateCopy with root.
 * constructor() calls communicationDao.queryAllChat, so the DAO has to be set before that hook
 * runs.
 */
@Override
public void autowired(SelectChatListActivity root) {
    root.communicationDao = new CommunicationDao();
    FluxHandler.stateCopy(root,root.communicationDao);
    root.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(root,root.recyclerLayoutViewOper);
}

@Override
public int getLayoutResId() {
    return R.layout.activity_select_chat_list;
}

@Override
public String getGroup() {
    return "SELECT_CHAT_LIST";
}
}
