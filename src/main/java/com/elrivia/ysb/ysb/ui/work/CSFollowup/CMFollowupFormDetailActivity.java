/*
 * Web page screen whose constructor step sets the inherited url field to a fixed address, while
 * mount does nothing; the view bundle and recycler helper are set by its component class, and
 * state is not assigned here.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupDetailViewBundle;

public class CMFollowupFormDetailActivity extends WebActivity{

    ViewBundle<CMFollowupDetailViewBundle> viewBundle;


    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;


    void constructor(){
        url = "https://baidu.com";
    }

    void mount(){

    }


}
