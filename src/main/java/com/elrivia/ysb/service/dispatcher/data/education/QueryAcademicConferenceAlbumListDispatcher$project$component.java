/*
 * Bridges the framework to QueryAcademicConferenceAlbumListDispatcher. callDispatcherMethod runs
 * function(), and callCustomRemoteErrorMethod sends the album info error key to functionError().
 * The lookups give the remote key and interception flag for the name "function" only. Unlike the
 * photo list component, it offers no paging lookup.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceAlbumListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceAlbumListDispatcher>
, InjectRemoteErrorConstraint<QueryAcademicConferenceAlbumListDispatcher>


    ,AopRemoteConstraint{

  
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceAlbumListDispatcher dispatcher) {
        dispatcher.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryAcademicConferenceAlbumListDispatcher dispatcher, String methodKey, Object baseVo) {
        // Any other key is ignored, and a non-BaseVo argument fails the cast.
        switch (methodKey){
           
            case "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO":
                dispatcher.functionError((BaseVo)baseVo);
                break;
            
        }
    }


    
        @Override
    public String getValue(String method) {
        switch (method){
          
          	// Same key as the @AopRemote and @InjectRemoteError values on the dispatcher; a null
          	// method name throws before matching.
          	case "function":return "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO";
          
                default:return "";
        }
    }




        @Override
    public boolean getIntercept(String method) {

        switch (method) {

            
              // Only function is intercepted; every other name returns false.
              case "function": return true;
            
              default: return false;
        }
    }

          @Override
    public boolean getIgnoreError(String method) {

        // Always false, since no case exists.
        switch (method) {

            
	           default: return false;
            
        }
    }
       
}
