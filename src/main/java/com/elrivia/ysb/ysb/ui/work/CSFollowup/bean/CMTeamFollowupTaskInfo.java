/*
 * Serializable type that declares no fields or methods, so its instances carry no state.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bean;

import java.io.Serializable;

public class CMTeamFollowupTaskInfo implements Serializable{

}
