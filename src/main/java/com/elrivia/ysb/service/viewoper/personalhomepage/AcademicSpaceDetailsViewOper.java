/*
 * Shows the details of one academic space item by picking one of four detail fragments from the
 * item's type string and placing it in the details container, then sends the share popup, data
 * reads and close-message requests to that same fragment. init must run first: it stores the
 * activity and reads the owner flag that each fragment is built with. getFragment saves its result
 * in the fragment field. getNewData, showPopup and changeCloseMessage cast that field according to
 * the type of the item they receive, so that item must route to the same fragment class as the one
 * on screen.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.support.v4.app.Fragment;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceDetailsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.fragment.AcademicCollatingDetailsFragment;
import com.elrivia.ysb.ui.personalhomepage.fragment.AcademicCollatingOneDetailsFragment;
import com.elrivia.ysb.ui.personalhomepage.fragment.AcademicContentDetailsFragment;
import com.elrivia.ysb.ui.personalhomepage.fragment.AcademicLinkDetailsFragment;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

public class AcademicSpaceDetailsViewOper {
    /**
     * Holds the screen data and is not assigned in this class; init reads from it, so it must be
     * populated before init is called.
     */
    State state;
    private AcademicSpaceDetailsViewBundle viewBundle;
    private AcademicSpaceDetailsActivity activity;
    /**
     * Copied from the isMyAcademicSpace entry of state.data and handed to every fragment built by
     * getFragment.
     */
    private boolean isMyAcademicSpace;
    /**
     * Last fragment built by getFragment; it is null until the first call, and each action method
     * checks it before casting.
     */
    private Fragment fragment;

    public void init(AcademicSpaceDetailsActivity activity, AcademicSpaceDetailsViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // The cast unboxes the entry, so an absent key gives null and this line throws
        // NullPointerException.
        isMyAcademicSpace = (Boolean) state.data.get(FieldContent.isMyAcademicSpace);

        viewBundle.titleBar.setLineVisibility(View.GONE);
        viewBundle.titleBar.setRightIconVisibility(false);
    }

    public void setContent(AcademicSpaceListVo detailInfoVo) {
        // This local shadows the field, but getFragment also stores the same fragment in the
        // field, and the action methods below read it from there.
        Fragment fragment = getFragment(detailInfoVo);

        // commit only schedules the replace, so the hint is cleared and set back to true before
        // the fragment is actually attached.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_details, fragment).commit();
        fragment.setUserVisibleHint(true);
    }

    public Fragment getFragment(AcademicSpaceListVo detailInfoVo) {
        // A type that matches no case leaves the field unchanged, so the previous fragment is
        // returned, or null on first use, and setContent would then throw on null.
        switch (detailInfoVo.getType()) {
            case "TEXT":
            case "IMAGE":
            case "IMAGE_TEXT":
                // Example: an IMAGE_TEXT item falls through to here and is shown by the content
                // fragment.
                fragment = AcademicContentDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                break;
            case "LOCATION":
            case "FILE":
            case "VOICE":
            case "PUBLISH_OVERVIEW":
                fragment = AcademicCollatingOneDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                break;
            case "LEARNING_SORT": // 我的学术空间->个人云笔记
            case "NOTE": // 学术空间->收藏->学术云笔记
                fragment = AcademicCollatingDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                break;
            case "LINK":
            case "ARTICLE_INDEX":
            case "ADVERT":
            case "SURVEY":
            case "NATIVE_ADVERT":
            case "PROD_CARD":
            case "QUESTIONNAIRE":
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
            case "ACADEMIC_CONFERENCE":
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
            case "ACADEMIC_CONFERENCE_ALBUM":
            case "NATIVE_ADVERT_VIDEO_LIVE":
                fragment = AcademicLinkDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                break;
            case "VIDEO":
                //需要判断是否是微课and视频直播，链接模式
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailInfoVo.getContent(), IMMessageContentVo.class);
                // VIDEO content is JSON parsed into IMMessageContentVo. Only an operationInfo
                // whose operationType is exactly EDU routes to the link fragment; anything else,
                // including a missing operationInfo, goes to the content fragment.
                if (messageContentVo.getOperationInfo() != null && "EDU".equals(messageContentVo.getOperationInfo().getOperationType())) {
                    fragment = AcademicLinkDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                } else {
                    fragment = AcademicContentDetailsFragment.newInstance(detailInfoVo, isMyAcademicSpace);
                }
                break;
        }
        return fragment;
    }

    /**
     * Returns the item data held by the shown fragment, so callers pick up changes made inside it.
     * It returns null when no fragment exists or the type matches no case. The cast follows
     * oldVo's type, so a mismatch with the displayed fragment throws ClassCastException.
     */
    public AcademicSpaceListVo getNewData(AcademicSpaceListVo oldVo) {
        if (fragment != null) {
            switch (oldVo.getType()) {
                case "TEXT":
                case "IMAGE":
                case "IMAGE_TEXT":
                    return ((AcademicContentDetailsFragment) fragment).detailInfoVo;
                case "LOCATION":
                case "FILE":
                case "VOICE":
                case "PUBLISH_OVERVIEW":
                    return ((AcademicCollatingOneDetailsFragment) fragment).detailInfoVo;
                case "LEARNING_SORT": // 我的学术空间->个人云笔记
                case "NOTE": // 学术空间->收藏->学术云笔记
                    return ((AcademicCollatingDetailsFragment) fragment).detailInfoVo;
                case "LINK":
                case "ARTICLE_INDEX":
                case "ADVERT":
                case "SURVEY":
                case "NATIVE_ADVERT":
                case "PROD_CARD":
                case "QUESTIONNAIRE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "NATIVE_ADVERT_VIDEO_LIVE":
                    return ((AcademicLinkDetailsFragment) fragment).detailInfoVo;
                case "VIDEO":
                    //需要判断是否是微课and视频直播，链接模式
                    IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(oldVo.getContent(), IMMessageContentVo.class);
                    // Same EDU test as getFragment, so a VIDEO item maps back to the fragment
                    // class it was displayed with.
                    if (messageContentVo.getOperationInfo() != null && "EDU".equals(messageContentVo.getOperationInfo().getOperationType())) {
                        return ((AcademicLinkDetailsFragment) fragment).detailInfoVo;
                    }
                    return ((AcademicContentDetailsFragment) fragment).detailInfoVo;
            }
        }
        return null;
    }

    /**
     * Asks the shown fragment to open its share popup, swaps in that fragment's copy of the item,
     * then opens the bottom popup with it. When no fragment exists, or the type matches no case,
     * the popup uses the item passed in.
     */
    public void showPopup(AcademicSpaceListVo detailInfoVo) {
        if (fragment != null) {
            switch (detailInfoVo.getType()) {
                case "TEXT":
                case "IMAGE":
                case "IMAGE_TEXT":
                    AcademicContentDetailsFragment contentDetailsFragment = (AcademicContentDetailsFragment) fragment;
                    contentDetailsFragment.showSharePopup();
                    detailInfoVo = contentDetailsFragment.detailInfoVo;
                    break;
                case "LOCATION":
                case "FILE":
                case "VOICE":
                case "PUBLISH_OVERVIEW":
                    AcademicCollatingOneDetailsFragment collatingOneDetailsFragment = (AcademicCollatingOneDetailsFragment) fragment;
                    collatingOneDetailsFragment.showSharePopup();
                    detailInfoVo = collatingOneDetailsFragment.detailInfoVo;
                    break;
                case "LEARNING_SORT": // 我的学术空间->个人云笔记
                case "NOTE": // 学术空间->收藏->学术云笔记
                    AcademicCollatingDetailsFragment collatingDetailsFragment = (AcademicCollatingDetailsFragment) fragment;
                    collatingDetailsFragment.showSharePopup();
                    detailInfoVo = collatingDetailsFragment.detailInfoVo;
                    break;
                case "LINK":
                case "ARTICLE_INDEX":
                case "ADVERT":
                case "SURVEY":
                case "NATIVE_ADVERT":
                case "PROD_CARD":
                case "QUESTIONNAIRE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "NATIVE_ADVERT_VIDEO_LIVE":
                    AcademicLinkDetailsFragment linkDetailsFragment = (AcademicLinkDetailsFragment) fragment;
                    linkDetailsFragment.showSharePopup();
                    detailInfoVo = linkDetailsFragment.detailInfoVo;
                    break;
                case "VIDEO":
                    //需要判断是否是微课，链接模式
                    IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailInfoVo.getContent(), IMMessageContentVo.class);
                    // The test reads the content of the item passed in, before it is replaced by
                    // the fragment's copy.
                    if (messageContentVo.getOperationInfo() != null && "EDU".equals(messageContentVo.getOperationInfo().getOperationType())) {
                        // linkDetailsFragment and contentDetailsFragment were declared under
                        // earlier case labels; a switch body is a single scope, so here they are
                        // only reassigned.
                        linkDetailsFragment = (AcademicLinkDetailsFragment) fragment;
                        linkDetailsFragment.showSharePopup();
                        detailInfoVo = linkDetailsFragment.detailInfoVo;
                    } else {
                        contentDetailsFragment = (AcademicContentDetailsFragment) fragment;
                        contentDetailsFragment.showSharePopup();
                        detailInfoVo = contentDetailsFragment.detailInfoVo;
                    }
            }
        }
        // The parameter is reassigned above and so is not effectively final; the anonymous
        // callback needs this final copy.
        final AcademicSpaceListVo finalDetailInfoVo = detailInfoVo;
        // 收藏和删除
        new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo, new SlideBottomPopup.ICallBack() {
            @Override
            public void callBack(boolean isClickCollection) {
                // Runs whatever isClickCollection is, passing the close-message request to the
                // shown fragment.
                changeCloseMessage(finalDetailInfoVo);
            }
        }).show();
    }

    /**
     * Forwards to requestChangeCloseMessage on the view operator held by the shown fragment; the
     * field that holds it has a different name in each fragment class. Nothing happens when no
     * fragment exists or the type matches no case.
     */
    public void changeCloseMessage(AcademicSpaceListVo detailInfoVo) {
        if (fragment != null) {
            switch (detailInfoVo.getType()) {
                case "TEXT":
                case "IMAGE":
                case "IMAGE_TEXT":
                    ((AcademicContentDetailsFragment) fragment).viewOper.requestChangeCloseMessage();
                    break;
                case "LOCATION":
                case "FILE":
                case "VOICE":
                case "PUBLISH_OVERVIEW":
                    ((AcademicCollatingOneDetailsFragment) fragment).collatingOneDetailsViewOper.requestChangeCloseMessage();
                    break;
                case "LEARNING_SORT": // 我的学术空间->个人云笔记
                case "NOTE": // 学术空间->收藏->学术云笔记
                    ((AcademicCollatingDetailsFragment) fragment).viewOper.requestChangeCloseMessage();
                    break;
                case "LINK":
                case "ARTICLE_INDEX":
                case "ADVERT":
                case "SURVEY":
                case "NATIVE_ADVERT":
                case "PROD_CARD":
                case "QUESTIONNAIRE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "NATIVE_ADVERT_VIDEO_LIVE":
                    ((AcademicLinkDetailsFragment) fragment).articleDetailsViewOper.requestChangeCloseMessage();
                    break;
                case "VIDEO":
                    //需要判断是否是微课，链接模式
                    IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailInfoVo.getContent(), IMMessageContentVo.class);
                    // VIDEO is routed as in getFragment so that the cast matches the displayed
                    // fragment.
                    if (messageContentVo.getOperationInfo() != null && "EDU".equals(messageContentVo.getOperationInfo().getOperationType())) {
                        ((AcademicLinkDetailsFragment) fragment).articleDetailsViewOper.requestChangeCloseMessage();
                    } else {
                        ((AcademicContentDetailsFragment) fragment).viewOper.requestChangeCloseMessage();
                    }
                    break;
            }
        }
    }
}
