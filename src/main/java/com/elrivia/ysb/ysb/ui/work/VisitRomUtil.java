/*
 * Returns true when the given servId matches the logged-in doctor's servId from ServShareData,
 * ignoring case; a null argument gives false.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.base.sharedata.ServShareData;

public class VisitRomUtil {
    public static boolean isVisitRoomCreater(String servId) {
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(servId)) {
            return true;
        }
        return false;
    }
}
