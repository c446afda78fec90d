/*
 * Connects MeetingDetailsActivity to the framework. It creates the activity's view bundle, wires
 * click listeners on the layout to the activity's handlers, forwards lifecycle calls and creates
 * the view operator, linking it to the activity's state. It also answers per-method remote
 * settings, which only httpMeetingQuit, httpMeetingInate and httpAddFile receive. The lifecycle
 * methods return true when they called into the activity, and false for render and update, which
 * call nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingDetailsViewBundle;
import com.elrivia.ysb.ui.miniaturemeeting.viewoper.MeetingDetailsViewOper;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailsActivity$project$component implements InjectLayoutConstraint<MeetingDetailsActivity, View>, InjectCycleConstraint<MeetingDetailsActivity>, InjectServiceConstraint<MeetingDetailsActivity>, AopRemoteConstraint {

    @Override
    public List fillViewBundle( MeetingDetailsActivity target ) {
        // One MeetingDetailsViewBundle is both wrapped in target.viewBundle and returned as the
        // list's only element, so both refer to the same instance.
        final List resultList = new ArrayList();
        final MeetingDetailsViewBundle meetingDetailsViewBundle = new MeetingDetailsViewBundle();
        target.viewBundle = new ViewBundle( meetingDetailsViewBundle );
        resultList.add( meetingDetailsViewBundle );
        return resultList;
    }

    @Override
    public void fillViewEvent( MeetingDetailsActivity target, View view ) {
        // Each of the sixteen ids must exist in view, because findViewById returns null for a
        // missing id and setOnClickListener would then throw NullPointerException. Every listener
        // only forwards the clicked view to the activity method it names.
        view.findViewById( R.id.ll_meeting_switch_video ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingSwitchVideo( p1 );
            }
        } );
        view.findViewById( R.id.rl_meeting_close ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingQuit( p1 );
            }
        } );
        view.findViewById( R.id.ll_meeting_switch_audio ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingSwitchAudio( p1 );
            }
        } );
        view.findViewById( R.id.tv_meeting_up_hand ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingUpHand( p1 );
            }
        } );
        view.findViewById( R.id.ll_member_manager ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingMemberManager( p1 );
            }
        } );
        view.findViewById( R.id.ll_meeting_file ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingFileManager( p1 );
            }
        } );
        view.findViewById( R.id.rl_meeting_switch_camera ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickSwitchCamera( p1 );
            }
        } );
        // This icon and ll_meet_whiteboard below both route to OnClickWitheBoard, so the
        // whiteboard opens from either view.
        view.findViewById( R.id.iv_whiteboard_icon ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.OnClickWitheBoard( p1 );
            }
        } );
        view.findViewById( R.id.ll_meet_whiteboard ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.OnClickWitheBoard( p1 );
            }
        } );
        view.findViewById( R.id.tv_meeting_courseware ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.OnClickWitheCourseware( p1 );
            }
        } );
        // These four speech-join views forward to separate handlers for courseware, closing the
        // hand-up, audio and video.
        view.findViewById( R.id.ll_meeting_speech_join_courseware ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.OnClickMeetingSeepchJoinWitheCourseware( p1 );
            }
        } );
        view.findViewById( R.id.ll_meeting_speech_join_colse_hand_up ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.OnClickMeetingSeepchJoinColseRoom( p1 );
            }
        } );
        view.findViewById( R.id.ll_meeting_speech_join_switch_audio ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingMemberSeepchJoinSwitchAudio( p1 );
            }
        } );
        view.findViewById( R.id.ll_meeting_speech_join_switch_video ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingMemberSeepchJoinSwitchVideo( p1 );
            }
        } );
        // The small video frame and rl_vidwoview_screen call different handlers, one for the small
        // screen and one for the big screen.
        view.findViewById( R.id.fl_video_view_1 ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingSmallCreaterScreen( p1 );
            }
        } );
        view.findViewById( R.id.rl_vidwoview_screen ).setOnClickListener( new OnCustomClickListener() {
            @Override
            public void onCustomClick( View p1 ) {
                target.onClickMeetingBigCreaterScreen( p1 );
            }
        } );
    }

    @Override
    public boolean callConstructor( MeetingDetailsActivity target) { /*Constructor read.scan*/
        // Returns true to report that the activity's constructor hook was called; mount, refresh,
        // back and push below follow the same pattern.
        target.constructor(); return true;
    }

    @Override
    public boolean callMount( MeetingDetailsActivity target) {  /*Mount read.scan*/
        target.mount(); return true;
    }

    @Override
    public boolean callRefresh( MeetingDetailsActivity target) {  /* Refresh read.scan*/
        target.refresh(); return true;
    }

    @Override
    public boolean callBack( MeetingDetailsActivity target) {  /* Back read.scan*/
        target.back(); return true;
    }

    @Override
    public boolean callPush( MeetingDetailsActivity target) {  /* Push read.scan*/
        target.push(); return true;
    }

    @Override
    public boolean callRender( MeetingDetailsActivity target) {
        // Render and update return false because no activity method is called for them.
        return false;
    }

    @Override
    public boolean callUpdate( MeetingDetailsActivity target) {
        return false;
    }

    /**
    * Service read.scan
    **/
    @Override
    public void autowired( MeetingDetailsActivity target) {
        // viewOper has to exist before stateCopy is called with the activity and the new operator,
        // so it is created first.
        target.viewOper = new MeetingDetailsViewOper();
        FluxHandler.stateCopy( target, target.viewOper );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_meeting_details;
    }

    @Override
    public String getValue( String methodName ) {
        // Maps a remote method name to a code: httpMeetingQuit to MT07_MEETING_QUIT,
        // httpMeetingInate to MT05_MEETING_TERMINATE and httpAddFile to MT08_ADD_FILE. Any other
        // name, including one that differs only in case, leaves the initial empty string.
        String ignoreError = "";
        // A null methodName makes this String switch throw NullPointerException; the same holds in
        // getIntercept and getIgnoreError.
        switch( methodName ){ /*  Remote*/
            case "httpMeetingQuit":
                ignoreError = "MT07_MEETING_QUIT";
                break;
            case "httpMeetingInate":
                ignoreError = "MT05_MEETING_TERMINATE";
                break;
            case "httpAddFile":
                ignoreError = "MT08_ADD_FILE";
                break;
        }
        return ignoreError;
    }

    @Override
    public boolean getIntercept( String methodName ) {
        // True for exactly the three names getValue maps and false for all others. A new remote
        // method needs an entry both here and in getValue to be handled the same way.
        boolean ignoreError = false;
        switch( methodName ){ /*  Remote*/
            case "httpMeetingQuit":
                ignoreError = true;
                break;
            case "httpMeetingInate":
                ignoreError = true;
                break;
            case "httpAddFile":
                ignoreError = true;
                break;
        }
        return ignoreError;
    }

    @Override
    public boolean getIgnoreError( String methodName ) {
        // The switch has no cases, so this returns false for every name.
        boolean ignoreError = false;
        switch( methodName ){ /*  Remote*/
        }
        return ignoreError;
    }

}
