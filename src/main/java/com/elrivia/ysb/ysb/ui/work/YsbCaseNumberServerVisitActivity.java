package com.elrivia.ysb.ysb.ui.work;

import android.support.v7.app.AppCompatActivity;

/**
 * The case-number service page the visit room opens, on tab "3", for a queued patient whose
 * hospital flag is "Y" (VisitRoomNewActivity posts patientVo, tabPage, isFromVisitRoom, caseNo,
 * servPatientId, age and hosFlag). Only its name is known from its caller: the sources hold no
 * layout, view bundle or logic for it, so it is an empty screen.
 */
public class YsbCaseNumberServerVisitActivity extends AppCompatActivity {
}
