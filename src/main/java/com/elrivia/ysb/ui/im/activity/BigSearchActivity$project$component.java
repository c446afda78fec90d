/*
 * Supplies BigSearchActivity's injection hooks: its layout id, its view bundle, click wiring for
 * eleven rl_more views, lifecycle dispatch, a group name and creation of its view operators. The
 * bundle hook both returns the bundle and stores it on the activity, and the autowired hook fills
 * five operator fields, each followed at once by FluxHandler.stateCopy. Only the constructor and
 * update hooks call into the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicConferenceBigSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicSpaceSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.EduAndContentBigSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.BigSearchBundle;

import java.util.ArrayList;
import java.util.List;

public class BigSearchActivity$project$component implements InjectLayoutConstraint<BigSearchActivity,View>,InjectGroupConstraint,InjectCycleConstraint<BigSearchActivity>,InjectServiceConstraint<BigSearchActivity> {
 public int getLayoutResId() {
 return R.layout.activity_big_search;
 }
 
 /**
  * Builds a single BigSearchBundle and returns it in a one-element list; the same object is also
  * wrapped in a ViewBundle and assigned to target.viewBundle, so the list entry and the field
  * share one instance.
  */
 public List fillViewBundle(final BigSearchActivity target) {
 List bundles = new ArrayList<>();
 BigSearchBundle bundle = new BigSearchBundle();
 target.viewBundle = new ViewBundle<>(bundle);
 bundles.add(bundle);
 return bundles;
 }
 
 /**
  * Every listener forwards to target.click, so the activity must tell the eleven views apart by
  * id. The root must contain each id, since findViewById returns null for a missing one and the
  * following setOnClickListener call would then throw.
  */
 public void fillViewEvent(final BigSearchActivity target, View root) {
        root.findViewById(R.id.rl_more_000).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_00).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_0).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_1).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_2).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_3).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_4).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_5).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_6).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_7).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
        root.findViewById(R.id.rl_more_8).setOnClickListener(new OnCustomClickListener(){
        public void onCustomClick(View view) {
        target.click(view);
 }
 });
 }
 
 /**
  * The mount, render, refresh, back and push hooks return false and never touch the activity,
  * while callConstructor and callUpdate call through and return true.
  */
 public boolean callMount(final BigSearchActivity target) {
 	return false;
 }
 
 public boolean callConstructor(final BigSearchActivity target) {
 target.constructor();
 return true;
 }
 
 public boolean callRender(final BigSearchActivity target) {
 	return false;
 }
 
 public boolean callUpdate(final BigSearchActivity target) {
 target.update();
 return true;
 }
 
 public boolean callRefresh(final BigSearchActivity target) {
 	return false;
 }
 
 public boolean callBack(final BigSearchActivity target) {
 	return false;
 }
 
 public boolean callPush(final BigSearchActivity target) {
 	return false;
 }
 
 /**
  * Returns the fixed group name CHAT_GROUP_CLOSE for every activity instance.
  */
 public String getGroup() {
 return "CHAT_GROUP_CLOSE";
 }
 
 /**
  * Each of the five operators is assigned to its field before FluxHandler.stateCopy receives it
  * with the activity, so the field already holds that instance when stateCopy runs. Every call
  * creates new operators and replaces any held before.
  */
 public void autowired(final BigSearchActivity target) {
 target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
 FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
 target.searchViewOper = new SearchViewOper();
 FluxHandler.stateCopy(target,target.searchViewOper);
 target.viewOper = new EduAndContentBigSearchViewOper();
 FluxHandler.stateCopy(target,target.viewOper);
 target.academicViewOper = new AcademicSpaceSearchViewOper();
 FluxHandler.stateCopy(target,target.academicViewOper);
 target.academicConferenceBigSearchViewOper = new AcademicConferenceBigSearchViewOper();
 FluxHandler.stateCopy(target,target.academicConferenceBigSearchViewOper);
 }
 
}
