/*
 * Wires SearchChatRecordFileActivity into the framework with the activity_search_chat_record_file
 * layout, two services and a view bundle. autowired puts a RecyclerLayoutViewOper in the
 * activity's viewOper field and a ConverationFileDao in fileDao, each followed by
 * FluxHandler.stateCopy with the activity. callMount and callRender forward to the activity and
 * return true; the other hooks return false without touching it.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConverationFileDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordFileViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRecordFileActivity$project$component implements InjectLayoutConstraint<SearchChatRecordFileActivity, View>,
        InjectCycleConstraint<SearchChatRecordFileActivity>, InjectServiceConstraint<SearchChatRecordFileActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_chat_record_file;
    }

    @Override
    public void autowired(SearchChatRecordFileActivity o) {
        // Here the recycler helper goes into the field named viewOper, not recyclerLayoutViewOper
        // as in the date screen's wiring.
        o.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(o, o.viewOper);
        o.fileDao = new ConverationFileDao();
        FluxHandler.stateCopy(o, o.fileDao);
    }

    @Override
    public void fillViewEvent(SearchChatRecordFileActivity o, View v) {
    }

    @Override
    public List fillViewBundle(SearchChatRecordFileActivity o) {
        List l1 = new ArrayList<>();
        SearchChatRecordFileViewBundle inject = new SearchChatRecordFileViewBundle();
        // The activity's ViewBundle wraps the same instance that is returned in the list.
        o.viewBundle = new ViewBundle<>(inject);
        l1.add(inject);
        return l1;
    }

    @Override
    public boolean callConstructor(SearchChatRecordFileActivity o) {

        // No constructor step is forwarded; mount and render are the only activity methods reached
        // from this class.
        return false;
    }

    @Override
    public boolean callMount(SearchChatRecordFileActivity o) {
        o.mount();
        return true;

    }

    @Override
    public boolean callRender(SearchChatRecordFileActivity o) {
        o.render();
        return true;

    }

    @Override
    public boolean callRefresh(SearchChatRecordFileActivity o) {

        return false;
    }

    @Override
    public boolean callUpdate(SearchChatRecordFileActivity o) {

        return false;
    }

    @Override
    public boolean callPush(SearchChatRecordFileActivity o) {

        return false;
    }

    @Override
    public boolean callBack(SearchChatRecordFileActivity o) {

        return false;
    }
}
