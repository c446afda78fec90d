/*
 * Copies reference lists from the current context's Flux state into the ShareData holders, one
 * list per public init method. A caller gets the shared instance through getInstance, which also
 * points its state at the state of whichever context is current at that moment. Each init method
 * then reads the rows stored under its operation key and passes them to the matching ShareData
 * init. It then reports completion through the callback. The instance and its state field are
 * shared by every caller, so an init method works against the state taken by the most recent
 * getInstance call.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.CarbonCopyTypeShareData;
import com.elrivia.ysb.base.sharedata.ChannelTypeShareData;
import com.elrivia.ysb.base.sharedata.CityShareData;
import com.elrivia.ysb.base.sharedata.ComplaintTypeShareData;
import com.elrivia.ysb.base.sharedata.CountryShareData;
import com.elrivia.ysb.base.sharedata.DepartmentShareData;
import com.elrivia.ysb.base.sharedata.DepartmentTypeShareData;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.IDataLoadCallback;
import com.elrivia.ysb.base.sharedata.JournalTypeShareData;
import com.elrivia.ysb.base.sharedata.NationalityShareData;
import com.elrivia.ysb.base.sharedata.OriginalTypeShareData;
import com.elrivia.ysb.base.sharedata.ProvinceShareData;
import com.elrivia.ysb.base.sharedata.SchoolMajorShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.base.sharedata.TrainContentShareData;

/**
 * Holds no data of its own beyond the state reference; the loaded lists go to the static init
 * methods of the ShareData classes it calls.
 */
public class BaseDataDispatcher {

    /**
     * Single shared instance, created by the first getInstance call that finds it null and reused
     * afterwards.
     */
    private static BaseDataDispatcher dataDispatcher;

    /**
     * Private so that instances come only from getInstance.
     */
    private BaseDataDispatcher(){
    }

    /**
     * Public and replaced on every getInstance call; when it is null, each init method returns
     * without loading anything.
     */
    public State state;

    public static BaseDataDispatcher getInstance() {
        if(dataDispatcher==null){
            dataDispatcher=new BaseDataDispatcher();
        }
        // Runs on every call, not only on creation. The returned instance therefore carries the
        // state of the context current at this call, replacing whatever an earlier caller set.
        dataDispatcher.state= FluxHandler.getState(ContextHandler.current());
        return dataDispatcher;
    }

    //培训内容
    @AopRemote("QUERY_TRAIN_CONTENT_LIST")
    public void initTrainContent(IDataLoadCallback<Object> callback) {
        // Either missing value ends the method silently. No share data is loaded and the callback
        // hears neither success nor failure, so a caller waiting on it gets no signal.
        if (state == null || callback == null) {
            return;
        }
        // The key passed to getOperationData must equal the @AopRemote value above and the value
        // BaseDataDispatcher$project$component returns for this method name. A mismatch reads rows stored
        // under a different key.
        TrainContentShareData.init(state.getOperationData("QUERY_TRAIN_CONTENT_LIST").rows());
        // Success carries an empty string rather than the rows; callers learn only that loading
        // finished and must read the list from TrainContentShareData.
        callback.success("");
    }

    //科室分类
    @AopRemote("DEPARTMENT_TYPE_LIST")
    public void initDepartmentType(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // Rows are read at call time, so DepartmentTypeShareData receives whatever the state holds
        // under this key at the moment the method runs.
        DepartmentTypeShareData.init(state.getOperationData("DEPARTMENT_TYPE_LIST").rows());
        callback.success("");
    }

    //科室
    @AopRemote("DEPARTMENT_LIST")
    public void initDepartment(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        DepartmentShareData.init(state.getOperationData("DEPARTMENT_LIST").rows());
        callback.success("");
    }

    //专业
    @AopRemote("SCHOOL_MAJOR_LIST")
    public void initSchoolMajor(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        SchoolMajorShareData.init(state.getOperationData("SCHOOL_MAJOR_LIST").rows());
        callback.success("");
    }

    //医院职称
    @AopRemote("D02_HOSPITAL_TITLE_LIST")
    public void initHospitalTitle(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // This operation key keeps its D02 prefix, unlike most neighbouring keys; it must match
        // the annotation value exactly.
        HospitalTitleShareData.init(state.getOperationData("D02_HOSPITAL_TITLE_LIST").rows());
        callback.success("");
    }

    //行政职务
    @AopRemote("DUTY_LIST")
    public void initDuty(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        DutyShareData.init(state.getOperationData("DUTY_LIST").rows());
        callback.success("");
    }

    //最高学历
    @AopRemote("EDUCATION_LIST")
    public void initEducation(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        EducationShareData.init(state.getOperationData("EDUCATION_LIST").rows());
        callback.success("");
    }

    //国籍
    @AopRemote("NATIONALITY_LIST")
    public void initNationality(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        NationalityShareData.init(state.getOperationData("NATIONALITY_LIST").rows());
        callback.success("");
    }

    //期刊类型
    @AopRemote("JOURNAL_TYPE_LIST")
    public void initJournalType(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        JournalTypeShareData.init(state.getOperationData("JOURNAL_TYPE_LIST").rows());
        callback.success("");
    }

    //省份
    @AopRemote("PROVINCE_LIST")
    public void initProvince(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // The province and city lists load through separate calls, and nothing here makes one wait
        // for the other, so callers that need both must call both.
        ProvinceShareData.init(state.getOperationData("PROVINCE_LIST").rows());
        callback.success("");
    }

    //城市
    @AopRemote("CITY_LIST")
    public void initCity(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        CityShareData.init(state.getOperationData("CITY_LIST").rows());
        callback.success("");
    }

    //原创类型
    @AopRemote("ORIGINAL_TYPE_LIST")
    public void initOriginal(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        OriginalTypeShareData.init(state.getOperationData("ORIGINAL_TYPE_LIST").rows());
        callback.success("");
    }

    //投诉类型
    @AopRemote("COMPLAINT_TYPE_LIST")
    public void initComplaintType(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        ComplaintTypeShareData.init(state.getOperationData("COMPLAINT_TYPE_LIST").rows());
        callback.success("");
    }

    //渠道类型
    @AopRemote("QUERY_CHANNEL_ALL_LIST")
    public void initChannelType(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // The channel-type holder is filled from QUERY_CHANNEL_ALL_LIST, which does not follow the
        // TYPE_LIST naming of the surrounding methods, so search by this exact key when tracing
        // it.
        ChannelTypeShareData.init(state.getOperationData("QUERY_CHANNEL_ALL_LIST").rows());
        callback.success("");
    }

    //抄送类型
    @AopRemote("CARBON_COPY_TYPE_LIST")
    public void initCarbonCopyType(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        CarbonCopyTypeShareData.init(state.getOperationData("CARBON_COPY_TYPE_LIST").rows());
        callback.success("");
    }

    //国家区号
    @AopRemote("QUERY_COUNTRY_CODE_LIST")
    public void initCountry(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // Country codes come from the QUERY_COUNTRY_CODE_LIST key and land in CountryShareData,
        // not in a holder named after codes.
        CountryShareData.init(state.getOperationData("QUERY_COUNTRY_CODE_LIST").rows());
        callback.success("");
    }

    //服务身份
    @AopRemote("QUERY_SERV_IDENTITY_LIST")
    public void initServIdentity(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        ServIdentityShareData.init(state.getOperationData("QUERY_SERV_IDENTITY_LIST").rows());
        callback.success("");
    }

    //课题
    @AopRemote("D04_CHANNEL_IST")
    public void initSubject(IDataLoadCallback<Object> callback) {
        if (state == null || callback == null) {
            return;
        }
        // The key here is D04_CHANNEL_IST and must stay identical to the annotation value above,
        // spelling included, or the rows stored under another key are read.
        SubjectShareData.init(state.getOperationData("D04_CHANNEL_IST").rows());
        // This line is reached only after init returns. If getOperationData, rows or init throws,
        // the callback is skipped and the exception passes to the caller.
        callback.success("");
    }

}
