/*
 * Handles clicks from the meeting file manager dialog: file and image rows open the whiteboard
 * with their path. The upload button opens a bottom menu whose choices write picker settings into
 * the activity's shared state and then navigate to a picker screen.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.dialog.MeetingFileManagerDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

class MeetingDetailsActivity$5 implements MeetingFileManagerDialog.OnItemClickListener {

	final MeetingDetailsActivity activity;

	MeetingDetailsActivity$5( MeetingDetailsActivity p1 )
	{
		activity = p1;
	}

	/**
	 * Unlike onImageItemClick, this handler leaves meetFileMeetDialog open.
	 */
	@Override
	public void onItemClick( int p1, MessageDetailsFileVo p2 ) {
		// A file row opens on the whiteboard, as the screen's own file listener does.
		activity.goMeetingWhiteboard( p2.filePath );
	}

	@Override
	public void onFileItemClick( int p1, final ParticipantsInfoVo p2 ) {

	}

	@Override
	public void onImageItemClick( int p1, ImageItemVo p2 ) {
		// The file dialog is dismissed first, then the whiteboard opens with the image's path.
		activity.meetFileMeetDialog.dismiss();
		activity.goMeetingWhiteboard( p2.path );
	}

	@Override
	public void onUploadClick() {
		// Each MoreItemVo carries a type as its second argument, and that string is what the
		// switch in the click listener matches; "gallery" and "CASE" are the types listed here.
		final List<MoreItemVo> dataList = new ArrayList<MoreItemVo>();
		dataList.add( new MoreItemVo( "相册", "gallery" ) );
		dataList.add( new MoreItemVo( "病历夹", "CASE" ) );
		final OpenPrescriptionBottomMenuDialog openPrescriptionBottomMenuDialog = new OpenPrescriptionBottomMenuDialog( ContextHandler.currentActivity() );
		// The menu dialog is initialised by FluxHandler and autowired by ServiceHandler before it
		// gets its items and listener, and initView and show run only after that setup.
		FluxHandler.initialize( openPrescriptionBottomMenuDialog );
		ServiceHandler.INSTANCE.autowired( openPrescriptionBottomMenuDialog );
		openPrescriptionBottomMenuDialog.setItemVos( dataList );
		openPrescriptionBottomMenuDialog.setOnItemClickListener( ( position, vo )->{
            switch( vo.getType() ){
                case "gallery":
                    final PhotoVo photoVo = new PhotoVo();
                    // The gallery allows up to 9 images in total. With 3 already in imgList, the
                    // limit passed is 6.
                    photoVo.setSelectLimit( 9 - activity.imgList.size() );
                    // These keys go into activity.state.post, and that same state object is passed
                    // to goForward just below.
                    activity.state.post.put( "PHOTO_VO", photoVo );
                    activity.state.post.put( "NEED_ANIMATION", true );
                    activity.state.post.put( "GalleryType", "IMAGE" );
                    activity.state.post.put( "PHOTO_ONLY_SELECT_ONE_TYPES", true );
                    activity.state.post.put( "OSS_TYPE", "FREE" );
                    ContextHandler.goForward( PhotoActivity.class, activity.state );
                    // This runs on whichever activity is current after goForward and replaces its
                    // default transition with a bottom-in animation.
                    ContextHandler.currentActivity().overridePendingTransition( R.anim.activity_bottom_in, R.anim.activity_nomal );
                    break;
                // Sets up the file directory picker for a single office file, using the shared
                // state and the same animation as the gallery branch.
                case "FILE":
                    activity.state.post.put( "TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL" );
                    activity.state.post.put( "ONLY_CHOOSE_OFFICE_FILE", true );
                    activity.state.post.put( "TYPE_FILE_CHOOSE_MAX_COUNT",  1 );
                    activity.state.post.put( "NEED_ANIMATION", true );
                    ContextHandler.goForward( FileDirectoryActivity.class, activity.state );
                    ContextHandler.currentActivity().overridePendingTransition( R.anim.activity_bottom_in, R.anim.activity_nomal );
                    break;
                case "CASE":
                    // Opens the case image screen without passing the activity's state, unlike the
                    // other two branches.
                    ContextHandler.goForward( SelectedCaseMemberImageDetailsActivity.class );
                    break;
            }
        } );
		openPrescriptionBottomMenuDialog.initView( ContextHandler.currentActivity() );
		openPrescriptionBottomMenuDialog.show();
	}
}
