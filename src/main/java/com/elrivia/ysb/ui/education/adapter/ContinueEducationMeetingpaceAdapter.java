/*
 * Renders one meeting-place post per list row, reading both the row list and the paging data from
 * a shared State under the key QUERY_CEDU_MEETINGPLACE_INFO_LIST. refresh is tied to
 * ContinueEducationMeetingplaceDispatcher by annotation. From the number of rows it records a
 * no-data flag, sets the page's empty view and load-more switch, and then asks the adapter to
 * redraw. bindView turns each row's JSON content into a message object and fills the avatar, name,
 * status and time. It then picks one of four layouts from the row's type string. The view fields
 * are filled by the companion component's fillView, and state is never assigned in this class, so
 * both must be set before any method here runs.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationMeetingplaceDispatcher;
import com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle;
import com.elrivia.ysb.view.NineGridlayout;

import java.util.List;

@InjectLayout(R.layout.item_education_meetingplace)
public class ContinueEducationMeetingpaceAdapter {

    /**
     * The row container is marked for long-clicks, and the photo, name and avatar fields below are
     * marked for clicks. Which handler receives them is decided by the framework from these
     * annotations.
     */
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_meeting)
    LinearLayout pll_meeting;

    @InjectView(id = R.id.tv_meeting_content)
    TextView tv_meeting_content;
    @InjectView(id = R.id.pfl_meeting_photo)
    FrameLayout pfl_meeting_photo;
    @InjectView(id = R.id.ngl_meeting_image)
    NineGridlayout ngl_meeting_image;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_meeting_photo)
    ImageView iv_meeting_photo;
    @InjectView(id = R.id.tv_error_show)
    TextView tv_error_show;
    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;

    @InjectView(id = R.id.view_line)
    View view_line;

    @InjectView(id = R.id.tv_meeting_status)
    TextView tv_meeting_status;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_meeting_name)
    TextView tv_meeting_name;
    @InjectAdapterClick
    @InjectView(id = R.id.biv_meeting_head)
    ImageView biv_meeting_head;

    @InjectView(id = R.id.tv_meeting_time)
    TextView tv_meeting_time;
    /**
     * Every method below dereferences this without a null check.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CEDU_MEETINGPLACE_INFO_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_MEETINGPLACE_INFO_LIST");
    }

    @AopDispatcher(ContinueEducationMeetingplaceDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The page stores its view bundle under "VIEW". The cast throws if a different bundle type
        // is stored there.
        ContinueEducationViewBundle viewBundle = (ContinueEducationViewBundle) state.data.get("VIEW");

        List list = state.getOperationData("QUERY_CEDU_MEETINGPLACE_INFO_LIST").rows();
        // a full page of 10 rows means more may follow
        if (list.size() == 10) {
            // The key is FieldContent.noData with "_meeting" appended. The flag is written whether
            // or not the meeting tab is checked.
            state.data.put(FieldContent.noData + "_meeting", false);
            // Shared page widgets change only while rb_meetingplace is checked, so results for
            // this list do not alter them while another option is selected.
            if (viewBundle.rb_meetingplace.isChecked()) {
                viewBundle.prl_no_data.setVisibility(View.GONE);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        } else {
            state.data.put(FieldContent.noData + "_meeting", true);
            if (viewBundle.rb_meetingplace.isChecked()) {
                viewBundle.prl_no_data.setVisibility(View.VISIBLE);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
                // The scroll happens only for an empty result outside a pull-to-refresh. Posting
                // it to the view's handler makes it run later on the UI thread, after the no-data
                // view has just been made visible.
                if (list.size() == 0 && !adapter.getRefreshState()) {
                    viewBundle.prl_no_data.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            viewBundle.sv_edu_content.scrollTo(0, viewBundle.pll_recycle.getBottom());
                        }
                    });
                }
            }
        }
        // Called last, so the page widgets are already updated when the rows redraw.
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ContinueEducationMeetingplaceVo> adapter) {
        // vo() gives the row being bound. Its content field holds a JSON string that is parsed
        // into an IMMessageContentVo.
        ContinueEducationMeetingplaceVo meetingplaceVo = adapter.vo();
        IMMessageContentVo messageVo = GsonUtil.gsonToBean(meetingplaceVo.getContent(), IMMessageContentVo.class);

        ImageLoader.loadHeader(meetingplaceVo.getServIcon()).into(biv_meeting_head);
        // The pattern tells the formatter how createDatetime is written before it is reformatted
        // for display.
        tv_meeting_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(meetingplaceVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        tv_meeting_name.setText(meetingplaceVo.getServName());
        tv_meeting_status.setText(meetingplaceVo.getServDesc());
        // Hides the separator under the last row only. For example, with 5 items the row at
        // position 4 hides it and positions 0 to 3 show it.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // Row views are reused, so the error label is reset first and each case sets the
        // visibilities it needs.
        tv_error_show.setVisibility(View.GONE);
        Object object = null;
        // Each case re-serialises messageVo.getCustom() to JSON and parses it into the class for
        // that type. When the parse gives null, that case leaves the views as they were.
        switch (meetingplaceVo.getType()) {
            case "TEXT":
                object = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsTxtVo.class);
                if (object != null) {
                    tv_meeting_content.setVisibility(View.VISIBLE);
                    pfl_meeting_photo.setVisibility(View.GONE);
                    tv_meeting_content.setVisibility(View.VISIBLE);
                    tv_meeting_content.setText(((MessageDetailsTxtVo) object).getText());
                }
                break;
            case "IMAGE_TEXT":
                object = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsZoneVo.class);
                if (object != null) {
                    if (!TextUtils.isEmpty(((MessageDetailsZoneVo) object).getText())) {
                        tv_meeting_content.setVisibility(View.VISIBLE);
                        tv_meeting_content.setText(((MessageDetailsZoneVo) object).getText());
                    } else {
                        tv_meeting_content.setVisibility(View.GONE);
                    }
                    iv_video_pic.setVisibility(View.GONE);
                    DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                    // The image count selects the layout. A null or empty list hides the whole
                    // photo frame, exactly one image uses the single photo view, and two or more
                    // use the nine-grid.
                    if (((MessageDetailsZoneVo) object).getImageObjKeyArr() == null || ((MessageDetailsZoneVo) object).getImageObjKeyArr().size() == 0) {
                        pfl_meeting_photo.setVisibility(View.GONE);
                    } else if (((MessageDetailsZoneVo) object).getImageObjKeyArr().size() == 1) {
                        pfl_meeting_photo.setVisibility(View.VISIBLE);
                        ngl_meeting_image.setVisibility(View.GONE);
                        iv_meeting_photo.setVisibility(View.VISIBLE);
                        // The first key is cast to String, so the list is expected to hold
                        // strings.
                        ImageUtils.setImageShowForWeChat(iv_meeting_photo, ((MessageDetailsZoneVo) object).getWidth(), ((MessageDetailsZoneVo) object).getHeight(), (String) ((MessageDetailsZoneVo) object).getImageObjKeyArr().get(0), false);

                    } else {
                        pfl_meeting_photo.setVisibility(View.VISIBLE);
                        ngl_meeting_image.setVisibility(View.VISIBLE);
                        iv_meeting_photo.setVisibility(View.GONE);
                        // The grid gets the keys, the original sizes and the shared state
                        // together.
                        ngl_meeting_image.setImagesData(((MessageDetailsZoneVo) object).getImageObjKeyArr(), ((MessageDetailsZoneVo) object).imageOrigSizeArr, state);
                    }
                }
                break;
            case "IMAGE":
                object = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsImageVo.class);
                if (object != null) {
                    tv_meeting_content.setVisibility(View.GONE);
                    pfl_meeting_photo.setVisibility(View.VISIBLE);
                    ngl_meeting_image.setVisibility(View.GONE);
                    iv_meeting_photo.setVisibility(View.VISIBLE);
                    iv_video_pic.setVisibility(View.GONE);
                    ImageUtils.setImageShowForWeChat(iv_meeting_photo, ((MessageDetailsImageVo) object).getWidth(), ((MessageDetailsImageVo) object).getHeight(), ((MessageDetailsImageVo) object).getImageObjkey(), false);
                }
                break;
            // Unlike the other cases, the frame and the photo view are made visible before
            // parsing, so they show even when the parse returns null.
            case "VIDEO":
                pfl_meeting_photo.setVisibility(View.VISIBLE);
                ngl_meeting_image.setVisibility(View.GONE);
                iv_meeting_photo.setVisibility(View.VISIBLE);
                // iv_video_pic is shown only in this case. IMAGE and IMAGE_TEXT hide it.
                iv_video_pic.setVisibility(View.VISIBLE);


                object = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsVideoVo.class);
                if (object != null) {
                    if (!TextUtils.isEmpty(((MessageDetailsVideoVo) object).getText())) {
                        tv_meeting_content.setVisibility(View.VISIBLE);
                        tv_meeting_content.setText(((MessageDetailsVideoVo) object).getText());
                    } else {
                        tv_meeting_content.setVisibility(View.GONE);
                    }
                    // The photo view shows the video's cover key, sized from the width and height
                    // the video object reports.
                    ImageUtils.setVideoShowForWeChat(iv_meeting_photo, ((MessageDetailsVideoVo) object).getWidth(), ((MessageDetailsVideoVo) object).getHeight(), ((MessageDetailsVideoVo) object).getCoverObjkey(), false);
                }
                break;
            // Any other type string ends with the content text and photo frame gone and the error
            // label visible. The later GONE overrides the earlier VISIBLE on tv_meeting_content.
            default:
                tv_meeting_content.setVisibility(View.VISIBLE);
                pfl_meeting_photo.setVisibility(View.GONE);
                tv_meeting_content.setVisibility(View.GONE);
                tv_error_show.setVisibility(View.VISIBLE);
                break;
        }
    }

}
