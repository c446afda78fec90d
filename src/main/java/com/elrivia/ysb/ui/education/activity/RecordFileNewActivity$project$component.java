/*
 * Binds RecordFileNewActivity to the framework's injection contracts. fillViewBundle creates the
 * view bundle and stores it, wrapped, on the activity. autowired creates the two view-oper
 * services and passes each one, with the activity, to FluxHandler.stateCopy. The constructor,
 * render and back hooks forward to the activity's annotated methods and report true, while mount,
 * push, refresh and update report false. The layout id and group name repeat the activity's
 * InjectLayout and InjectGroup values.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper;
import com.elrivia.ysb.ui.education.bundle.RecordFileViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundle has to be filled before callConstructor runs, since both constructor and render read
 * viewBundle.getThis().
 */
public class RecordFileNewActivity$project$component implements InjectLayoutConstraint<RecordFileNewActivity, View>,InjectGroupConstraint,InjectCycleConstraint<RecordFileNewActivity>,InjectServiceConstraint<RecordFileNewActivity>{public List fillViewBundle(RecordFileNewActivity activity){List list = new ArrayList(); RecordFileViewBundle viewBundle = new RecordFileViewBundle(); activity.viewBundle = new ViewBundle(viewBundle); list.add(viewBundle );return list;}public boolean callConstructor(RecordFileNewActivity activity){activity.constructor();return true;}public boolean callRender(RecordFileNewActivity activity){activity.render();return true;}public boolean callMount(RecordFileNewActivity activity){return false;}public boolean callPush(RecordFileNewActivity activity){return false;}public boolean callRefresh(RecordFileNewActivity activity){return false;}public boolean callBack(RecordFileNewActivity activity){activity.back();return true;}public boolean callUpdate(RecordFileNewActivity activity){return false;}public void autowired(RecordFileNewActivity activity){activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
// The page's own view-oper gets the same create-then-stateCopy step as the recycler service above.
activity.viewOper = new RecordEduNewViewOper();FluxHandler.stateCopy(activity,activity.viewOper);
}public void fillViewEvent(RecordFileNewActivity activity,View mainView){}public  int getLayoutResId(){return R.layout.activity_record_file;}public  String getGroup(){return "RECORD_PAGE";}}
