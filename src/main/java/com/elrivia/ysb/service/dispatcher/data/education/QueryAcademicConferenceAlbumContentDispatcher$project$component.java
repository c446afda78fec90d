/*
 * Lets the framework drive QueryAcademicConferenceAlbumContentDispatcher without inspecting its
 * annotations. callDispatcherMethod runs function(), and callCustomRemoteErrorMethod routes the
 * photo list error key to error(). The lookup methods answer per method name. Only the name
 * "function" gets a remote key, a paging entity and interception; any other name gets an empty
 * string, null or false. The same key string appears in the dispatcher's annotations, so renaming
 * it means changing every copy together.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceAlbumContentDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceAlbumContentDispatcher>
, InjectRemoteErrorConstraint<QueryAcademicConferenceAlbumContentDispatcher>

, InjectPagingConstraint

    ,AopRemoteConstraint{

  
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceAlbumContentDispatcher dispatcher) {
        // Calls the intercepted function(), so the aspect runs as it would for a direct call.
        dispatcher.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryAcademicConferenceAlbumContentDispatcher dispatcher, String methodKey, Object baseVo) {
        // Only the photo list key reaches error(), and any other key is dropped silently. A baseVo
        // that is not a BaseVo throws ClassCastException at the cast.
        switch (methodKey){
           
            case "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST":
                dispatcher.error((BaseVo)baseVo);
                break;
            
        }
    }


       @Override
    public PagingEntity getPagingEntity(String method) {

            // Switching on a null method name throws NullPointerException, so callers must pass a
            // name.
            switch (method) {

                case "function":
                    // Only function is paged, with the values 0 and 20 passed as given. Callers
                    // must handle the null returned for any other name.
                    return new PagingEntity("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST", 0, 20);
                
                default:
                    return null;
            }
    }


        @Override
    public String getValue(String method) {
        switch (method){
          
          	case "function":return "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST";
          
                default:return "";
        }
    }




        @Override
    public boolean getIntercept(String method) {

        switch (method) {

            
              // Interception is enabled for function alone.
              case "function": return true;
            
              default: return false;
        }
    }

          @Override
    public boolean getIgnoreError(String method) {

        // With no cases, this always returns false, so no method opts out of error handling.
        switch (method) {

            
	           default: return false;
            
        }
    }
       
}
