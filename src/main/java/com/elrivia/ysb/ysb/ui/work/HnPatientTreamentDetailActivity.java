package com.elrivia.ysb.ysb.ui.work;

import android.support.v7.app.AppCompatActivity;

/**
 * The treatment detail page the visit room opens for a queued patient whose hospital flag is
 * neither "Y" nor "N". Only its name is known from its caller (VisitRoomNewActivity): the sources
 * hold no layout, view bundle or logic for it, so it is an empty screen.
 */
public class HnPatientTreamentDetailActivity extends AppCompatActivity {
}
