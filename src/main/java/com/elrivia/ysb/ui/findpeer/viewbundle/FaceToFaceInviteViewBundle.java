/*
 * Names the views of one screen so they can be bound by id. Every public field carries an
 * @InjectView id, and the companion component assigns each one from the same id. The fields fall
 * into groups: a title bar, ten key TextViews, eleven show ImageViews, a set of single views, and
 * twelve press-background views. The class holds no logic, so the ids here and in the component
 * must stay in step.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FaceToFaceInviteViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    /**
     * key1 to key9 bind the one-to-nine ids and key0 binds the zero id. key6 binds
     * pay_keyboard_sex.
     */
    @InjectView(id = R.id.pay_keyboard_one)
    public TextView key1;
    @InjectView(id = R.id.pay_keyboard_two)
    public TextView key2;
    @InjectView(id = R.id.pay_keyboard_three)
    public TextView key3;
    @InjectView(id = R.id.pay_keyboard_four)
    public TextView key4;
    @InjectView(id = R.id.pay_keyboard_five)
    public TextView key5;
    @InjectView(id = R.id.pay_keyboard_sex)
    public TextView key6;
    @InjectView(id = R.id.pay_keyboard_seven)
    public TextView key7;
    @InjectView(id = R.id.pay_keyboard_eight)
    public TextView key8;
    @InjectView(id = R.id.pay_keyboard_nine)
    public TextView key9;
    @InjectView(id = R.id.pay_keyboard_zero)
    public TextView key0;
    /**
     * show0 to show10 are eleven ImageViews, bound from tv_show_0 to tv_show_10.
     */
    @InjectView(id = R.id.tv_show_0)
    public ImageView show0;
    @InjectView(id = R.id.tv_show_1)
    public ImageView show1;
    @InjectView(id = R.id.tv_show_2)
    public ImageView show2;
    @InjectView(id = R.id.tv_show_3)
    public ImageView show3;
    @InjectView(id = R.id.tv_show_4)
    public ImageView show4;
    @InjectView(id = R.id.tv_show_5)
    public ImageView show5;
    @InjectView(id = R.id.tv_show_6)
    public ImageView show6;
    @InjectView(id = R.id.tv_show_7)
    public ImageView show7;
    @InjectView(id = R.id.tv_show_8)
    public ImageView show8;
    @InjectView(id = R.id.tv_show_9)
    public ImageView show9;
    @InjectView(id = R.id.tv_show_10)
    public ImageView show10;

    /**
     * inviteTv is a TextView, but delView is a plain View, so no cast is applied to it.
     */
    @InjectView(id = R.id.pay_keyboard_invite)
    public TextView inviteTv;
    @InjectView(id = R.id.pay_keyboard_del)
    public View delView;

    @InjectView(id = R.id.ll_invited_view)
    public View invitedView;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_create_group)
    public TextView createGroupTv;

    @InjectView(id = R.id.tv_tip)
    public TextView tipTv;
    @InjectView(id = R.id.v_line)
    public View lineView;

    /**
     * pressBg0 to pressBg9 plus pressBgInvite and pressBgDelete are twelve plain Views bound from
     * the tv_press_bg ids.
     */
    @InjectView(id = R.id.tv_press_bg_0)
    public View pressBg0;

    @InjectView(id = R.id.tv_press_bg_1)
    public View pressBg1;
    @InjectView(id = R.id.tv_press_bg_2)
    public View pressBg2;
    @InjectView(id = R.id.tv_press_bg_3)
    public View pressBg3;

    @InjectView(id = R.id.tv_press_bg_4)
    public View pressBg4;

    @InjectView(id = R.id.tv_press_bg_5)
    public View pressBg5;

    @InjectView(id = R.id.tv_press_bg_6)
    public View pressBg6;

    @InjectView(id = R.id.tv_press_bg_7)
    public View pressBg7;
    @InjectView(id = R.id.tv_press_bg_8)
    public View pressBg8;
    @InjectView(id = R.id.tv_press_bg_9)
    public View pressBg9;
    @InjectView(id = R.id.tv_press_bg_invite)
    public View pressBgInvite;

    @InjectView(id = R.id.tv_press_bg_delete)
    public View pressBgDelete;

}
