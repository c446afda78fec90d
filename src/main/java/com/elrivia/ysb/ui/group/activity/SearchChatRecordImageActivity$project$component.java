/*
 * Binds SearchChatRecordImageActivity to the framework's layout, lifecycle and service contracts
 * by calling its package-private members directly. fillViewBundle and autowired fill the
 * activity's view bundle and six service fields. fillViewEvent wires three toolbar buttons to the
 * activity's click methods. The call* hooks forward to the activity's lifecycle methods and return
 * true; push and update call nothing and return false.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchChatRecordImageViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchImageRecordViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordImageViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * activity注解处理器
 **/

public class SearchChatRecordImageActivity$project$component implements
        InjectLayoutConstraint<SearchChatRecordImageActivity, View>,
        InjectCycleConstraint<SearchChatRecordImageActivity>,
        InjectServiceConstraint<SearchChatRecordImageActivity> {

    /**
     * One bundle instance is both wrapped into target.viewBundle and returned as the only list
     * element, so the framework and the activity share the same object.
     */
    @Override
    public List fillViewBundle(SearchChatRecordImageActivity target) {
        List viewBundleList = new ArrayList<>();
        SearchChatRecordImageViewBundle searchChatRecordImageViewBundle = new SearchChatRecordImageViewBundle();
        target.viewBundle = new ViewBundle<>(searchChatRecordImageViewBundle);
        viewBundleList.add(searchChatRecordImageViewBundle);
        return viewBundleList;
    }

    /**
     * The view must contain iv_delete, iv_retransmission and iv_download, otherwise findViewById
     * returns null and setOnClickListener throws; each listener passes the clicked view through
     * unchanged.
     */
    @Override
    public void fillViewEvent(SearchChatRecordImageActivity target, View view) {
        view.findViewById(R.id.iv_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDelete(v);
            }
        });
        view.findViewById(R.id.iv_retransmission).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
        view.findViewById(R.id.iv_download).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDownload(v);
            }
        });
    }

    /**
     * Each hook that has a matching activity method calls it and returns true.
     */
    @Override
    public boolean callConstructor(SearchChatRecordImageActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(SearchChatRecordImageActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SearchChatRecordImageActivity target) {
        target.mount();
        return true;
    }

    /**
     * The activity defines no push or update method, so these two return false without calling
     * anything.
     */
    @Override
    public boolean callPush(SearchChatRecordImageActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchChatRecordImageActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SearchChatRecordImageActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(SearchChatRecordImageActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_chat_record_image;
    }

    @Override
    public void autowired(SearchChatRecordImageActivity target) {
        RecyclerLayoutViewOper recyclerLayoutViewOper11 = new RecyclerLayoutViewOper();;
        target.recyclerLayoutViewOper = recyclerLayoutViewOper11;
        FluxHandler.stateCopy(target, recyclerLayoutViewOper11);
        SearchChatRecordImageViewOper viewOper12 = new SearchChatRecordImageViewOper();;
        target.viewOper = viewOper12;
        FluxHandler.stateCopy(target, viewOper12);
        ConversationImageDao imageDao13 = new ConversationImageDao();;
        target.imageDao = imageDao13;
        FluxHandler.stateCopy(target, imageDao13);
        MedchatDao medchatDao14 = new MedchatDao();;
        target.medchatDao = medchatDao14;
        FluxHandler.stateCopy(target, medchatDao14);
        CommonDownloadPictureViewOper downloadPictureViewOper15 = new CommonDownloadPictureViewOper();;
        target.downloadPictureViewOper = downloadPictureViewOper15;
        FluxHandler.stateCopy(target, downloadPictureViewOper15);
        SearchImageRecordViewOper imageRecordViewOper16 = new SearchImageRecordViewOper();;
        target.imageRecordViewOper = imageRecordViewOper16;
        FluxHandler.stateCopy(target, imageRecordViewOper16);
    }
}
