/*
 * Gives the injection framework everything it needs to set up OpenPrescriptionNewActivity: the
 * layout id, the view bundle, the click wiring and the lifecycle hooks. fillViewBundle creates the
 * screen's OpenPresNewViewBundle and puts it on the activity. fillViewEvent then sends every
 * listed view's click to the activity's single click method. callConstructor and callRefresh
 * forward to the activity's constructor() and refresh() steps. autowired puts a fresh
 * RecyclerLayoutViewOper into the activity's static field and passes it to FluxHandler.stateCopy
 * together with the activity.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.OpenPresNewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class OpenPrescriptionNewActivity$project$component implements InjectLayoutConstraint<OpenPrescriptionNewActivity, View>,
        InjectCycleConstraint<OpenPrescriptionNewActivity>,
        InjectServiceConstraint<OpenPrescriptionNewActivity>
        {
        //获取布局文件目标引用
        final static int ID_LAYOUT = R.layout.activity_open_prescription_new;
        //填充目标View得所有ViewBundle
        @Override
        public List fillViewBundle(OpenPrescriptionNewActivity target) {
        // The same OpenPresNewViewBundle object is wrapped into target.viewBundle and returned in
        // the list, so the activity's getThis() calls and the framework's fill refer to one
        // bundle.
        List viewBundles = new ArrayList<>();
        //填充@InjectUI的ViewBundle
        OpenPresNewViewBundle openPresNewViewBundle = new OpenPresNewViewBundle();
        target.viewBundle = new ViewBundle<OpenPresNewViewBundle>(openPresNewViewBundle);
        viewBundles.add(openPresNewViewBundle);
        return viewBundles;
        }
        //布局View事件填充
        public void fillViewEvent(OpenPrescriptionNewActivity target, View contentView) {
        // Each listener forwards to target.click, which picks its action by view id. These ids
        // match, in the same order, the ids listed on click's @InjectDispatcher. Each findViewById
        // result is used directly, so every id must be present under contentView.
        contentView.findViewById(R.id.tv_history_case).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_history_prestation).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.btnPrescribing).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.lt_chinese).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.lt_west).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.lt_choice_shop).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        // click has no case for tv_intrduce, so this tap falls into its default branch and does
        // nothing.
        contentView.findViewById(R.id.tv_intrduce).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_online).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_add_prestation).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_day).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_day_time).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.tv_add_prestation).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.rl_service_money).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });
        contentView.findViewById(R.id.btn_save_prestaion).setOnClickListener(new OnCustomClickListener(){
@Override
public void onCustomClick(View v) {
        target.click(v);
        }
        });

        }
        @Override
        public boolean callConstructor(OpenPrescriptionNewActivity target) {
        target.constructor();
        return true;
        }
        @Override
        public boolean callRefresh(OpenPrescriptionNewActivity target) {
        target.refresh();
        return true;
        }

/**
 * The service goes into a static field, so each call replaces the instance that every
 * OpenPrescriptionNewActivity uses for its grids, including the one inside callbacks still
 * pending.
 */
@Override
public void autowired(final OpenPrescriptionNewActivity target) {
        //初始化自动注入的特色服务
    OpenPrescriptionNewActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        //注入副本
    FluxHandler.stateCopy(target, OpenPrescriptionNewActivity.recyclerLayoutViewOper);
        }

/**
 * These hooks, through callUpdate, call nothing on the activity and return false, unlike
 * callConstructor and callRefresh above.
 */
@Override
public boolean callBack(OpenPrescriptionNewActivity target) {
        return false;        }

@Override
public boolean callMount(OpenPrescriptionNewActivity target) {
        return false;        }

@Override
public boolean callPush(OpenPrescriptionNewActivity target) {
        return false;        }

@Override
public boolean callRender(OpenPrescriptionNewActivity target) {
        return false;        }

@Override
public boolean callUpdate(OpenPrescriptionNewActivity target) {
        return false;}
@Override
        public int getLayoutResId() {
        return ID_LAYOUT;
        }

        }
