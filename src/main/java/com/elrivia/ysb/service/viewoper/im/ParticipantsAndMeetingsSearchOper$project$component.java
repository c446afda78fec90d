/*
 * Answers the remote aspect's lookups for ParticipantsAndMeetingsSearchOper and ties the method
 * name searchRemoteCedu to the operation code QUERY_CEDU_ALL_SERV_LIST.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/*AUTO_CREATOR,effect the object end，please do not remove the tag*/
public class ParticipantsAndMeetingsSearchOper$project$component implements InjectRemoteErrorConstraint<ParticipantsAndMeetingsSearchOper>,
    AopRemoteConstraint{

  public void callCustomRemoteErrorMethod(ParticipantsAndMeetingsSearchOper position, String operationCode,
      Object baseVo){
    // Only QUERY_CEDU_ALL_SERV_LIST is routed, to errorSearchRemoteCedu; any other code is
    // ignored.
    switch (operationCode){
      case "QUERY_CEDU_ALL_SERV_LIST":
        position.errorSearchRemoteCedu((BaseVo)baseVo);
        break;
    }
  }

  public boolean getIgnoreError(String aspectMessageName){
    // Errors are never ignored, whatever the method name.
    return false;
  }

  public String getValue(String aspectMessageName){
    switch (aspectMessageName){
      case "searchRemoteCedu":
        return "QUERY_CEDU_ALL_SERV_LIST";
    }
    // Unknown method names get an empty code.
    return "";
  }

  /**
   * Only searchRemoteCedu is intercepted; every other name returns false.
   */
  public boolean getIntercept(String aspectMessageName){
    switch (aspectMessageName){
      case "searchRemoteCedu":
        return true;
    }
    return false;
  }


}
