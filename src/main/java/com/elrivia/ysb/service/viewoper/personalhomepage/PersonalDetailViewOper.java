/*
 * Fills a personal profile screen from a QueryServInfoVo and handles the actions on that screen:
 * admiring, cancelling admiration, sending a friend request, accepting one, deleting a friend,
 * sending the profile as a card, toggling the sworn-follower and zone flags, and phoning. setData
 * must run first, because it stores the profile in vo, and most later methods read vo.servId or
 * the view visibility it set. Each method marked with AopDispatcher reads its outcome from the
 * shared flux State under a fixed key ("SERV_ADMIRE", "FRIEND_APPLY", "DELETE_FRIEND" and so on)
 * and only then updates views, FriendShareData or posted results. Local database writes and
 * deletes go through the AopAsync methods insertLocalFriendData and deleteLocalFriendData.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.framework.utils.BinaryUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendApplyVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.ServAdmireVo;
import com.elrivia.ysb.model.vo.ServIdVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteFriendDispather;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.ServAdmireCancelDispather;
import com.elrivia.ysb.service.dispatcher.data.colleague.ServAdmireDispather;
import com.elrivia.ysb.service.dispatcher.data.colleague.SwornFollowerOperDispather;
import com.elrivia.ysb.service.dispatcher.data.frameset.ShowZoneOperDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.PersonalDetailBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ServUtils;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no views of its own: every method receives the activity or its PersonalDetailBundle, and
 * carries state between calls only through the fields below.
 */
public class PersonalDetailViewOper {
    /**
     * Profile shown by the last setData call; the menu, card, complaint and delete paths read
     * servId, servName and servIcon from it, so they need setData to have run.
     */
    public QueryServInfoVo vo;
    /**
     * Shared flux state whose data and post maps carry dispatcher results in and navigation or
     * result values out; it must be set before setTitleOnClick or any dispatched method runs,
     * since each of them dereferences it.
     */
    State state;

    /**
     * Entry flag checked only in relationType cases "2" and "0" of setData; it must be set before
     * setData to affect the button labels.
     */
    public  boolean isFromQrCode=false;
    /**
     * Entry flag checked only in relationType case "0", and only when isFromQrCode is false.
     */
    public  boolean isFromApply=false;

    public void setData(PersonalDetailActivity activity, PersonalDetailBundle viewBundle, QueryServInfoVo vo) {
        this.vo = vo;
        //姓名
        viewBundle.tvName.setText(TextUtils.isEmpty(vo.servName) ? "" : vo.servName);
        //简介描述
        StringBuilder stringBuilder = new StringBuilder();
        // Description is mainDesc, then a space and subDesc; with only subDesc set the result
        // starts with a space, for example " Surgeon".
        if (!TextUtils.isEmpty(vo.mainDesc))
            stringBuilder.append(vo.mainDesc);
        if (!TextUtils.isEmpty(vo.subDesc))
            stringBuilder.append(" ").append(vo.subDesc);
        viewBundle.tvDesc.setText(stringBuilder.toString());
        //头像
        ImageLoader.loadHeader(vo.servIcon).size("style/500w_style").into(viewBundle.ivHead);
        //角标

        if (!TextUtils.isEmpty(vo.gender)) {
            // Only "M" selects the male icon; any other non-empty gender selects the female icon,
            // and an empty gender leaves the name without an icon.
            Drawable drawable = activity.getResources().getDrawable(vo.gender.equals("M") ?
                    R.drawable.img_gender_man : R.drawable.img_gender_woman);
            // setCompoundDrawables draws using the drawable's current bounds, so without this line
            // the icon would have zero size and would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());    //此为必写项
            viewBundle.tvName.setCompoundDrawables(null, null, drawable, null);
        }
        // Reason row is shown only when a reason exists; case "1" below hides it again even if a
        // reason exists.
        if (!TextUtils.isEmpty(vo.getApplyReason())) {
            viewBundle.tvApplyReason.setVisibility(View.VISIBLE);
            viewBundle.tvApplyReason.setText(vo.getApplyReason());
        } else viewBundle.tvApplyReason.setVisibility(View.GONE);

        // For the identity that ServUtils.isSale accepts, the unit row stops responding, the
        // learning row is hidden and the spread index row is shown; other identities leave these
        // views untouched.
        if (ServUtils.isSale(vo.servIdentityId)) {
            viewBundle.llUnit.setEnabled(false);
            viewBundle.llLearn.setVisibility(View.GONE);
            viewBundle.llSpreadIndex.setVisibility(View.VISIBLE);
        }
        // Resets both buttons to visible with the default text color, because the cases below only
        // hide them and would otherwise keep an earlier hidden state.
        viewBundle.btnCall.setVisibility(View.VISIBLE);
        viewBundle.btnSend.setVisibility(View.VISIBLE);
        viewBundle.btnCall.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        // relationType is compared as a string, so a null value throws NullPointerException at the
        // switch.
        switch (vo.relationType) {
            case "4"://自己
                viewBundle.pllPartOne.setVisibility(View.GONE);
                viewBundle.titleBar.setRightIconVisibility(false);
                viewBundle.btnCall.setVisibility(View.GONE);
                viewBundle.tvAdamire.setText(activity.getText(R.string.str_admire_me_colleagues));
                viewBundle.tvIntroducation.setText(activity.getString(R.string.str_my_introduction));
                viewBundle.tvRostrum.setText(activity.getString(R.string.str_my_rostrum));
                viewBundle.tvTeam.setText(activity.getString(R.string.str_my_team));
                break;
            case "3"://崇拜我的
                viewBundle.tvCommonFriend.setVisibility(View.VISIBLE);
                viewBundle.tvRelation.setText(activity.getString(R.string.str_admire_my));
                viewBundle.tvRelation.setTextColor(ContextCompat.getColor(activity, R.color.color_admire_me));
                viewBundle.pllPhone.setVisibility(View.GONE);
                viewBundle.btnCall.setVisibility(View.GONE);

                viewBundle.btnSend.setText(activity.getString(R.string.str_change_peer_friends));

                viewBundle.viewRelationLine.setVisibility(View.GONE);
                break;
            case "2"://我的崇拜
                viewBundle.tvCommonFriend.setVisibility(View.VISIBLE);
                viewBundle.pllPartOne.setVisibility(View.VISIBLE);
                viewBundle.pllPhone.setVisibility(View.GONE);
                viewBundle.viewRelationLine.setVisibility(View.GONE);
                viewBundle.tvRelation.setText(activity.getString(R.string.str_my_admire));
                viewBundle.tvRelation.setTextColor(ContextCompat.getColor(activity, R.color.color_my_admire));
                if(isFromQrCode){
                    viewBundle.btnCall.setVisibility(View.GONE);
                    viewBundle.btnSend.setText(activity.getString(R.string.str_add_peer_friends));
                }else{
                    viewBundle.btnSend.setVisibility(View.GONE);
                }

                viewBundle.btnCall.setEnabled(true);
                viewBundle.btnCall.setText(activity.getString(R.string.str_cancel_admire));
                break;
            // Phone row and call button appear only when a mobile number exists; callUp later
            // reads the number back from tvPhone, so it has a number to dial only in this case.
            case "1"://好友
                viewBundle.tvApplyReason.setVisibility(View.GONE);
                viewBundle.pllPartOne.setVisibility(View.VISIBLE);
                viewBundle.tvCommonFriend.setVisibility(View.VISIBLE);
                viewBundle.tvRelation.setText(activity.getString(R.string.str_peer_friends));
                viewBundle.tvRelation.setTextColor(ContextCompat.getColor(activity, R.color.color_friend));
                if (!TextUtils.isEmpty(vo.mobile)) {
                    viewBundle.tvPhone.setText(vo.mobile);
                    viewBundle.viewRelationLine.setVisibility(View.VISIBLE);
                    viewBundle.pllPhone.setVisibility(View.VISIBLE);
                    viewBundle.btnCall.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.viewRelationLine.setVisibility(View.GONE);
                    viewBundle.pllPhone.setVisibility(View.GONE);
                    viewBundle.btnCall.setVisibility(View.GONE);
                }
                viewBundle.btnSend.setEnabled(true);
                viewBundle.btnSend.setText(activity.getString(R.string.str_send_message));
                viewBundle.btnCall.setEnabled(true);
                // Bit position 5 of the logged-in user's valueAddedService, checked through
                // BinaryUtil, decides between the audio/video call label and the plain ring-up
                // label.
                if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 5)) {
                    viewBundle.btnCall.setText(activity.getString(R.string.str_audio_video_call));
                } else {
                    viewBundle.btnCall.setText(activity.getString(R.string.str_ring_up));
                }
                break;
            // Stranger labels are chosen in priority order: QR entry first, then apply entry, then
            // isCanAdd with a repeat request, then a sale identity, then the default. When
            // isCanAdd is false, only the admire button is left.
            case "0"://陌生人
                viewBundle.tvCommonFriend.setVisibility(View.GONE);
                viewBundle.pllPartOne.setVisibility(View.GONE);
                if(isFromQrCode){
                    viewBundle.btnCall.setVisibility(View.GONE);
                    viewBundle.btnSend.setText(activity.getString(R.string.str_add_peer_friends));
                }else if(isFromApply){
                    viewBundle.btnCall.setVisibility(View.GONE);
                    viewBundle.btnSend.setText(activity.getString(R.string.str_accept_apply));
                }else if(vo.isCanAdd){
                    if(vo.isHaveApply){
                        viewBundle.btnSend.setText(activity.getString(R.string.str_again_add_peer_friends));
                        viewBundle.btnCall.setText(activity.getString(R.string.str_admire));
                    }else if(ServUtils.isSale(vo.servIdentityId)){
                        viewBundle.btnSend.setText(R.string.str_add_peer_friends);
                        viewBundle.btnCall.setText(R.string.str_admire);
                    }else{
                        viewBundle.btnSend.setText(R.string.str_admire);
                        viewBundle.btnCall.setText(R.string.str_add_peer_friends);
                    }
                }else{
                    viewBundle.btnCall.setVisibility(View.GONE);
                    viewBundle.btnSend.setText(activity.getString(R.string.str_admire));
                }
                break;
        }
        // A friendCount of "0" hides the common-friend count even where a case above made it
        // visible.
        if (Integer.parseInt(vo.friendCount) != 0)
            viewBundle.tvCommonFriend.setText(vo.friendCount);
        else viewBundle.tvCommonFriend.setVisibility(View.GONE);
        // Plural quantity uses 1 when admiredCount is 0, so "0" is formatted with the singular
        // form, while "5" uses quantity 5; the formatted argument is the original string.
        viewBundle.tvAdamireCount.setText(activity.getResources().getQuantityString(R.plurals.str_unit_person, Integer.parseInt(vo.admiredCount) == 0 ? 1 : Integer.parseInt(vo.admiredCount), vo.admiredCount));
        viewBundle.tvIndex.setText(vo.indexScore);
        viewBundle.tvSpreadIndex.setText(vo.indexScore);
        //履历和角色
        if (vo.isHaveCareer) {
            viewBundle.pllCareer.setVisibility(View.VISIBLE);
            viewBundle.learningLine.setVisibility(View.VISIBLE);
        }
        // A teamCount above zero shows the team row and the member plural; zero or a negative
        // value leaves the team row untouched.
        int teamCount = Integer.parseInt(vo.teamCount);
        if (teamCount > 0) {
            viewBundle.careerLine.setVisibility(View.VISIBLE);
            viewBundle.pllTeam.setVisibility(View.VISIBLE);
            viewBundle.tvTeamCount.setText(activity.getResources().getQuantityString(R.plurals.str_member, teamCount, teamCount));
        }
        // rostrumCount is the only count checked for emptiness before parsing, so an empty value
        // skips the row instead of throwing.
        if (!TextUtils.isEmpty(vo.rostrumCount) && Integer.parseInt(vo.rostrumCount) != 0) {
            viewBundle.rostrumLine.setVisibility(View.VISIBLE);
            viewBundle.pllRostrum.setVisibility(View.VISIBLE);
            viewBundle.tvRostrumCount.setText(vo.rostrumCount);
        }

        //角色和互动
        if (vo.isHaveInteraction) {
            viewBundle.pllInteraftion.setVisibility(View.VISIBLE);
            viewBundle.interactionLine.setVisibility(View.VISIBLE);
            // Interaction count is parsed twice: once to select the plural form and once as the
            // format argument.
            viewBundle.tvInteracationCount.setText(activity.getResources().getQuantityString(R.plurals.str_number_count, Integer.parseInt(vo.interactionCount), Integer.parseInt(vo.interactionCount)));
        }
        //足迹
        if (vo.trackImageArr == null || vo.trackImageArr.isEmpty()) {
            // With no track images, all three slots are loaded from an empty path instead of being
            // left untouched.
            ImageLoader.loadPermImg("").size("style/500w_style").into(viewBundle.ivAcadeOne);
            ImageLoader.loadPermImg("").size("style/500w_style").into(viewBundle.ivAcadeTwo);
            ImageLoader.loadPermImg("").size("style/500w_style").into(viewBundle.ivAcadethree);
        } else {
            // Only the first three images are used: a size of 1 or 2 fills that many slots and
            // leaves the others untouched, and any larger size fills all three and ignores the
            // rest.
            switch (vo.trackImageArr.size()) {
                case 1:
                    ImageLoader.loadPermImg(vo.trackImageArr.get(0)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadeOne);
                    break;
                case 2:
                    ImageLoader.loadPermImg(vo.trackImageArr.get(0)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadeOne);
                    ImageLoader.loadPermImg(vo.trackImageArr.get(1)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadeTwo);
                    break;
                default:
                    ImageLoader.loadPermImg(vo.trackImageArr.get(0)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadeOne);
                    ImageLoader.loadPermImg(vo.trackImageArr.get(1)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadeTwo);
                    ImageLoader.loadPermImg(vo.trackImageArr.get(2)).size("style/500w_style").error(R.drawable.img_ic_camera).into(viewBundle.ivAcadethree);
                    break;
            }
        }
        // Icon visibility serves as the toggle state that setTitleOnClick, swornFollowOper and
        // changeServConfig read later.
        viewBundle.ivDieFriend.setVisibility(vo.isSwornFollower ? View.VISIBLE : View.GONE);
        // Inverted on purpose: the academic icon is visible when isShowZone is false, and
        // changeServConfig keeps the same mapping.
        viewBundle.ivAcademic.setVisibility(vo.isShowZone ? View.GONE : View.VISIBLE);
        viewBundle.pllRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and shows the five-item title menu. The first two labels come from the current icon
     * visibility, and the flags written to state.data describe the target value of each toggle,
     * written before the user picks anything. For example, a hidden sworn-follower icon gives the
     * label "set" and puts isSwornFollower true.
     */
    public void setTitleOnClick(PersonalDetailActivity activity, PersonalDetailBundle viewBundle) {
        List<String> itemDatas = new ArrayList<>();
        List<Integer> itemIcons = new ArrayList<>();
        // A hidden sworn-follower icon means the person is not yet a sworn follower, so the item
        // offers setting it.
        if (viewBundle.ivDieFriend.getVisibility() == View.GONE) {
            itemDatas.add(activity.getString(R.string.str_set_for_a_peer_group));
            state.data.put("isSwornFollower", true);
        } else {
            state.data.put("isSwornFollower", false);
            itemDatas.add(activity.getString(R.string.str_cancel_set_for_a_peer_group));
        }

        // A hidden academic icon means the zone is shown (isShowZone true), so the item offers
        // closing it and records false as the target.
        if (viewBundle.ivAcademic.getVisibility() == View.GONE) {
            itemDatas.add(activity.getString(R.string.str_close_academic_inform));
            state.data.put(FieldContent.isShowZone, false);

        } else {
            itemDatas.add(activity.getString(R.string.str_accept_academic_inform));
            state.data.put(FieldContent.isShowZone, true);
        }
        itemDatas.add(activity.getString(R.string.str_send_card));
        itemDatas.add(activity.getString(R.string.str_complaint));
        itemDatas.add(activity.getString(R.string.str_delete));

        // Icons are fixed per position and do not change with the set or cancel wording of the
        // first two labels.
        itemIcons.add(R.drawable.img_buddies_black);
        itemIcons.add(R.drawable.img_academic_accept);
        itemIcons.add(R.drawable.img_send);
        itemIcons.add(R.drawable.img_complaint);
        itemIcons.add(R.drawable.img_delete_friends);
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(activity);
        bottomMenuDialog.setItemData(itemDatas);
        bottomMenuDialog.setItemIcon(itemIcons);
        // Positions follow the order in which itemDatas was filled: 0 sworn follower, 1 zone, 2
        // send card, 3 complaint, and 4, handled by default, delete.
        bottomMenuDialog.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    //设为同道关注
                    swornFollowOper(viewBundle);
                    break;
                // Builds an IM card from the profile and passes it to the contact picker through
                // state.post under the forwarding keys, with the title made from the card prefix
                // plus the name.
                case 2:/*发送名片*/
                    IMMessageContentVo contentVo = new IMMessageContentVo();
                    MessageDetailsCardVo cardVo = new MessageDetailsCardVo();
                    CommonOperationContentVo operationVo = new CommonOperationContentVo();
                    operationVo.setOperationId(vo.servId);
                    operationVo.setOperationType("CARD");
                    cardVo.cardServName = vo.servName;
                    cardVo.cardPicUrl = vo.servIcon;
                    cardVo.cardDesc = vo.mainDesc;
                    contentVo.custom = cardVo;
                    contentVo.operationInfo = operationVo;
                    // The FORWARD_ID and title here come from activity.vo, while the card itself
                    // comes from this class's vo; both are expected to describe the same profile.
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    state.post.put("FORWARD_TYPE_CARD_VO", cardVo);
                    state.post.put("FORWARD_TYPE", "CARD");
                    state.post.put("FORWARD_ID", activity.vo.servId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", activity.getString(R.string.str_item_content_card) + activity.vo.servName);
                    state.post.put(FieldContent.IMMessageContentVo, contentVo);
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case 1:
                    changeServConfig(viewBundle);
                    break;
                case 3:
                    state.post.put(FieldContent.complaintUserId, vo.servId);
                    ContextHandler.goForward(ComplaintActivity.class, state);
                    break;
                // Deletion runs only after the confirm button of the dialog, which calls the
                // dispatched delete(); cancel does nothing.
                default:
                    /*delelte*/
                    CommonDialog commonDialog = new CommonDialog(activity, activity.getResources().getString(R.string.str_delete_friend_tip), new CommonDialog.DialogClickListener() {
                        @Override
                        public void confirmClick() {
                            delete();
                        }

                        @Override
                        public void cancelClick() {
                        }
                    });
                    commonDialog.show();
                    break;
            }
        });
        bottomMenuDialog.show();
    }

    /*打电话*/
    public void callUp(PersonalDetailBundle viewBundle) {
        // Shows a confirm dialog titled with the number currently in tvPhone; the call starts only
        // after confirm and a granted CALL_PHONE permission.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_call_up, null);
        CenterAlertDialog centerAlertDialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView confirmView = view.findViewById(R.id.tv_dialog_confirm);
        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        // The number is read from the view, not from vo, so it is whatever setData last wrote
        // there.
        String number = viewBundle.tvPhone.getText().toString();
        titleView.setText(number);
        confirmView.setOnClickListener(v -> {
            centerAlertDialog.dismiss();
            // The dialog is dismissed before the permission request, so a denied permission leaves
            // nothing open and starts no call.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CALL_PHONE_PERMISSION,
                    Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void permissionResult(boolean isSuccess) {

                            if (isSuccess) {
                                // ACTION_CALL dials directly without the dialer screen, which is
                                // why the permission result must be true first.
                                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + number));
                                ContextHandler.currentActivity().startActivity(intent);
                            }
                        }
                    });
        });
        view.findViewById(R.id.tv_dialog_cancle).setOnClickListener(v -> centerAlertDialog.dismiss());
    }

    //点赞
    @AopDispatcher(ServAdmireDispather.class)
    public void admire() {
        // Refreshes the target first, then reads the SERV_ADMIRE result; a null or unsuccessful
        // result stops there.
        LifecycleHandler.processRefresh(state.target);
        // On success the friend info is reloaded, which refreshes FriendShareData and the local
        // tables through getFriendInfo.
        ServAdmireVo result = (ServAdmireVo) state.getOperationData("SERV_ADMIRE").object();
        if (result != null && result.isSuccess) {
            getFriendInfo();
        }
    }

    //取消点赞
    @AopDispatcher(ServAdmireCancelDispather.class)
    public void cancelAdmire() {
        // Cancel result is read from state.data, not from getOperationData as admire does; the
        // target is refreshed only when operFlag is true.
        BaseVo info = (BaseVo) state.data.get("SERV_ADMIRE_CANCEL");
        if (info != null && info.operFlag) {
            LifecycleHandler.processRefresh(state.target);
        }
        // Change marker is posted whatever the result, so the calling screen is told to update
        // even after a failed cancel.
        state.post.put("CHANGE_ADMIRE_FRIEND_ID","CHANGE_ADMIRE_FRIEND_ID");
    }

    //申请好友
    @AopDispatcher(FriendApplyDispatcher.class)
    public void addFriend(View view) {
        // view must be the clicked TextView: the failure branch casts it to set its text color. A
        // null FRIEND_APPLY result would throw on isSuccess.
        FriendApplyVo friendApplyVo = (FriendApplyVo) state.getOperationData("FRIEND_APPLY").object();
        // On success the relation has changed, so the screen refreshes and the friend data is
        // fetched; on failure a toast is shown and the button is disabled.
        if(friendApplyVo.isSuccess){
            LifecycleHandler.processRefresh(state.target);
            getFriendInfo();
        }else{
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_send_friend_request));
            view.setEnabled(false);
            ((TextView) view).setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ffffff));
        }
        // isHaveApply is set on both branches, so a later setData for a stranger shows the
        // repeat-request label.
        vo.isHaveApply = true;
        state.post.put("CHANGE_PEER_FRIEND_ID","CHANGE_PEER_FRIEND_ID");
    }

    //查询好友信息
    @AopDispatcher(QueryFriendInfoDispatcher.class)
    public void getFriendInfo() {
        // Expects QUERY_FRIEND_INFO to be present in state. The friend is added to the shared
        // cache first (true), then written to the local tables asynchronously.
        FriendVo friendVo = (FriendVo) state.getOperationData("QUERY_FRIEND_INFO").object();
        FriendShareData.refreshFriend(friendVo, true);
        insertLocalFriendData(friendVo);
    }

    /**
     * Writes the new friend to the friend and icon tables, then opens a conversation and stores
     * one local information message in it. The current activity must be a PersonalDetailActivity,
     * otherwise the cast throws ClassCastException.
     */
    @AopAsync
    public void insertLocalFriendData(FriendVo friendVo) {
        // The same template, filled with the friend's name, gives both the conversation preview
        // and the message text, so the two always match.
        String template = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend);
        PersonalDetailActivity activity = (PersonalDetailActivity) ContextHandler.currentActivity();
        new FriendDao().insertOrUpdate(friendVo);
        activity.servIconDao.insertOrUpdate(friendVo);
        // Conversation starts at the current time with one unread message, so it appears in the
        // chat list with a badge of 1.
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = friendVo.servId;
        communicationVo.chatName = friendVo.servName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = String.format(template, friendVo.servName);
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        activity.communicationDao.refreshOneConversation(communicationVo, true);

        // Message content is stored as JSON of a MessageDetailsTxtVo, with HTML escaping turned
        // off so that characters such as quotes in names stay literal.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
        messageDetailsTxtVo.setTxt(String.format(template, friendVo.servName));
        // Message is keyed by the friend's servId for both chatId and servId, which matches the
        // chatId of the conversation above.
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.chatId = friendVo.servId;
        detailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        detailsVo.sendState = -1;
        detailsVo.messageType = "MEDCHAT_INFORMATION";
        detailsVo.receiveState = 0;
        detailsVo.content = gson.toJson(messageDetailsTxtVo);
        detailsVo.servId = friendVo.servId;
        activity.medchatDao.operateMedchatDataTable(detailsVo);
    }

    //删除好友
    @AopDispatcher(DeleteFriendDispather.class)
    public void delete() {
        // Does something only when DELETE_FRIEND is present in state with operFlag true; otherwise
        // the screen stays open and nothing changes.
        BaseVo info = (BaseVo) state.data.get("DELETE_FRIEND");
        if (info != null && info.operFlag) {
            // The FriendVo carries only servId, and the cache update and the local deletes need
            // nothing else.
            FriendVo friendVo = new FriendVo();
            friendVo.servId = vo.servId;
            // Any stored friend request from this person is removed as well, so the relation
            // starts again from stranger.
            new FriendApplyDao().delete(new ServIdVo(vo.servId));
            FriendShareData.refreshFriend(friendVo, false);
            deleteLocalFriendData(friendVo);
            // Result posted to the caller marks the person as a stranger ("0"), keeps the apply
            // flag and drops "position".
            if (vo != null) {
                state.post.put(FieldContent.relationType, "0");
                state.post.put(FieldContent.isHaveApply, vo.isHaveApply);
                state.post.remove("position");
            }
            // Sends the result back before closing the screen group, so the caller receives the
            // new relation.
            ContextHandler.response(state);
            ContextHandler.finishGroup("GROUP_DELETE_COLLEAGUE_FRIEND");
        }
    }


    /**
     * Deletes the friend row, then the conversation and the message details keyed by the same
     * servId, so no chat trace of the friend is left locally.
     */
    @AopAsync
    public void deleteLocalFriendData(FriendVo friendVo) {
        new FriendDao().delete(friendVo);
        CommunicationDao communicationDao = new CommunicationDao();
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = friendVo.servId;
        communicationDao.delete(communicationVo);
        MedchatDao medchatDao = new MedchatDao();
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = friendVo.servId;
        medchatDao.delDetails(messageDetailsVo);
    }

    //同意好友

    @AopDispatcher(FriendApplyAgreeDispatcher.class)
    public void agreeFriend() {
        // Loads the friend info, which updates the cache and local tables, before refreshing the
        // target, so the refresh sees the new friend.
        getFriendInfo();
        LifecycleHandler.processRefresh(state.target);
    }

    //设置与取消铁杆关注
    @AopDispatcher(SwornFollowerOperDispather.class)
    public void swornFollowOper(PersonalDetailBundle viewBundle) {
        // The local BaseVo named vo hides the field, so the profile's servId is read through
        // this.vo.
        BaseVo vo = (BaseVo) state.data.get("SWORN_FOLLOWER_OPER");
        if(vo != null && vo.operFlag){
            // On success the icon is toggled and the cache is updated to match; a hidden icon
            // becomes visible and sworn follower true, and a failed result changes nothing.
            if (viewBundle.ivDieFriend.getVisibility() == View.GONE) {
                viewBundle.ivDieFriend.setVisibility(View.VISIBLE);
                FriendShareData.updateSwornFollower(this.vo.servId, true);
            } else {
                viewBundle.ivDieFriend.setVisibility(View.GONE);
                FriendShareData.updateSwornFollower(this.vo.servId, false);
            }
        }

    }

    //设置与取消屏蔽学术空间
    @AopDispatcher(ShowZoneOperDispatcher.class)
    private void changeServConfig(PersonalDetailBundle viewBundle) {
        // Toggles the zone setting with no result check, unlike the other dispatched methods; the
        // icon flips and the cache and toast follow it.
        LogUtil.testInfo("==============学术空间之后的提醒");
        // A hidden icon means the zone was shown, so the icon becomes visible, isShowZone becomes
        // false and the closed tip names the person.
        if (viewBundle.ivAcademic.getVisibility() == View.GONE) {
            viewBundle.ivAcademic.setVisibility(View.VISIBLE);
            FriendShareData.updateShowZone(this.vo.servId, false);
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_close_academic_inform_tip, vo.getServName()));
        } else {
            viewBundle.ivAcademic.setVisibility(View.GONE);
            FriendShareData.updateShowZone(this.vo.servId, true);
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_accept_academic_inform_tip, vo.getServName()));
        }
    }

}
