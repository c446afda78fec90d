/*
 * Binds every view field of FaceToFaceInviteViewBundle by hand, using the same ids named in that
 * class's @InjectView annotations. fillView casts viewBundle to the bundle type, then assigns each
 * field from contentView.findViewById. Fields declared as TextView, ImageView, RecyclerView or
 * CustomTitleBar are cast on the way in, while plain View fields are not. Assignment order has no
 * effect, because each lookup is independent. Any id absent from contentView leaves its field
 * null, and a cast of null does not throw.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Implements only InjectViewConstraint, so it supplies view lookups and nothing about layout,
 * nested bundles or paging.
 */
public class FaceToFaceInviteViewBundle$project$component implements InjectViewConstraint<View> {
    
    /**
     * Fills all 41 fields in one pass: the title bar, ten key TextViews, eleven show ImageViews,
     * seven single views, and twelve press-background views. A view whose real type does not match
     * its cast throws ClassCastException here, before any later field is assigned. Adding a field
     * to the bundle needs a matching line here, or that field stays null.
     */
    @Override
    public  void fillView(Object state,Object viewBundle, View contentView) {
        ((FaceToFaceInviteViewBundle)viewBundle).titleBar=(CustomTitleBar)contentView.findViewById(R.id.title_bar);
        ((FaceToFaceInviteViewBundle)viewBundle).key1=(TextView)contentView.findViewById(R.id.pay_keyboard_one);
        ((FaceToFaceInviteViewBundle)viewBundle).key2=(TextView)contentView.findViewById(R.id.pay_keyboard_two);
        ((FaceToFaceInviteViewBundle)viewBundle).key3=(TextView)contentView.findViewById(R.id.pay_keyboard_three);
        ((FaceToFaceInviteViewBundle)viewBundle).key4=(TextView)contentView.findViewById(R.id.pay_keyboard_four);
        ((FaceToFaceInviteViewBundle)viewBundle).key5=(TextView)contentView.findViewById(R.id.pay_keyboard_five);
        ((FaceToFaceInviteViewBundle)viewBundle).key6=(TextView)contentView.findViewById(R.id.pay_keyboard_sex);
        ((FaceToFaceInviteViewBundle)viewBundle).key7=(TextView)contentView.findViewById(R.id.pay_keyboard_seven);
        ((FaceToFaceInviteViewBundle)viewBundle).key8=(TextView)contentView.findViewById(R.id.pay_keyboard_eight);
        ((FaceToFaceInviteViewBundle)viewBundle).key9=(TextView)contentView.findViewById(R.id.pay_keyboard_nine);
        ((FaceToFaceInviteViewBundle)viewBundle).key0=(TextView)contentView.findViewById(R.id.pay_keyboard_zero);
        ((FaceToFaceInviteViewBundle)viewBundle).show0=(ImageView)contentView.findViewById(R.id.tv_show_0);
        ((FaceToFaceInviteViewBundle)viewBundle).show1=(ImageView)contentView.findViewById(R.id.tv_show_1);
        ((FaceToFaceInviteViewBundle)viewBundle).show2=(ImageView)contentView.findViewById(R.id.tv_show_2);
        ((FaceToFaceInviteViewBundle)viewBundle).show3=(ImageView)contentView.findViewById(R.id.tv_show_3);
        ((FaceToFaceInviteViewBundle)viewBundle).show4=(ImageView)contentView.findViewById(R.id.tv_show_4);
        ((FaceToFaceInviteViewBundle)viewBundle).show5=(ImageView)contentView.findViewById(R.id.tv_show_5);
        ((FaceToFaceInviteViewBundle)viewBundle).show6=(ImageView)contentView.findViewById(R.id.tv_show_6);
        ((FaceToFaceInviteViewBundle)viewBundle).show7=(ImageView)contentView.findViewById(R.id.tv_show_7);
        ((FaceToFaceInviteViewBundle)viewBundle).show8=(ImageView)contentView.findViewById(R.id.tv_show_8);
        ((FaceToFaceInviteViewBundle)viewBundle).show9=(ImageView)contentView.findViewById(R.id.tv_show_9);
        ((FaceToFaceInviteViewBundle)viewBundle).show10=(ImageView)contentView.findViewById(R.id.tv_show_10);
        ((FaceToFaceInviteViewBundle)viewBundle).inviteTv=(TextView)contentView.findViewById(R.id.pay_keyboard_invite);
        ((FaceToFaceInviteViewBundle)viewBundle).delView=contentView.findViewById(R.id.pay_keyboard_del);
        ((FaceToFaceInviteViewBundle)viewBundle).invitedView=contentView.findViewById(R.id.ll_invited_view);
        ((FaceToFaceInviteViewBundle)viewBundle).recyclerView=(RecyclerView)contentView.findViewById(R.id.recyclerView);
        ((FaceToFaceInviteViewBundle)viewBundle).createGroupTv=(TextView)contentView.findViewById(R.id.tv_create_group);
        ((FaceToFaceInviteViewBundle)viewBundle).tipTv=(TextView)contentView.findViewById(R.id.tv_tip);
        ((FaceToFaceInviteViewBundle)viewBundle).lineView=contentView.findViewById(R.id.v_line);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg0=contentView.findViewById(R.id.tv_press_bg_0);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg1=contentView.findViewById(R.id.tv_press_bg_1);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg2=contentView.findViewById(R.id.tv_press_bg_2);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg3=contentView.findViewById(R.id.tv_press_bg_3);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg4=contentView.findViewById(R.id.tv_press_bg_4);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg5=contentView.findViewById(R.id.tv_press_bg_5);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg6=contentView.findViewById(R.id.tv_press_bg_6);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg7=contentView.findViewById(R.id.tv_press_bg_7);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg8=contentView.findViewById(R.id.tv_press_bg_8);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBg9=contentView.findViewById(R.id.tv_press_bg_9);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBgInvite=contentView.findViewById(R.id.tv_press_bg_invite);
        ((FaceToFaceInviteViewBundle)viewBundle).pressBgDelete=contentView.findViewById(R.id.tv_press_bg_delete);
    }
    
}
