/*
 * Connects MeetingSuccessInfoActivity to the framework's layout and lifecycle hooks. It supplies
 * the appointment success layout, builds a CreateMicroMeetingBundle, stores it on the activity and
 * returns it in a one-element list. The constructor hook is the only one that does work: it starts
 * initData() and returns true, while the other six call hooks return false.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.CreateMicroMeetingBundle;

import java.util.ArrayList;
import java.util.List;

public class MeetingSuccessInfoActivity$project$component implements InjectLayoutConstraint<MeetingSuccessInfoActivity, View>, InjectCycleConstraint<MeetingSuccessInfoActivity> {
  public boolean callBack(MeetingSuccessInfoActivity root) {
    return false;
  }

  public boolean callConstructor(MeetingSuccessInfoActivity root) {
    // initData() reads viewBundle, so the bundle set in fillViewBundle must already be in place.
    root.initData();
    return true;
  }

  public boolean callMount(MeetingSuccessInfoActivity root) {
    return false;
  }

  public boolean callPush(MeetingSuccessInfoActivity root) {
    return false;
  }

  public boolean callRefresh(MeetingSuccessInfoActivity root) {
    return false;
  }

  public boolean callRender(MeetingSuccessInfoActivity root) {
    return false;
  }

  public boolean callUpdate(MeetingSuccessInfoActivity root) {
    return false;
  }

  public void fillViewEvent(MeetingSuccessInfoActivity root, View view) {
  }

  public List fillViewBundle(MeetingSuccessInfoActivity root) {
    List list = new ArrayList() ;
    CreateMicroMeetingBundle createMicroMeetingBundle = new CreateMicroMeetingBundle();
    root.viewBundle = new ViewBundle(createMicroMeetingBundle);
    list.add(createMicroMeetingBundle);
    return list;
  }

  public int getLayoutResId() {
    return R.layout.activity_appoint_meeting_success;
  }
}
