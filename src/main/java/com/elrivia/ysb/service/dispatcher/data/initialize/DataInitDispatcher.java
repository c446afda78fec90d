/*
 * Loads fourteen reference lists into shared static holders and tells the dispatcher once all of
 * them are stored. function calls each init method, and each method wraps its body in a closure
 * that it hands to the RemoteAspectWeave aspect. Each body reads the rows for its @AopRemote key
 * from state, passes them to the matching ShareData init and then calls customBubble. customBubble
 * counts finished bodies in index and calls dispatcher.bubble on the fourteenth. The static
 * initializer must build the join point static parts before any init method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectIgnore;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.CarbonCopyTypeShareData;
import com.elrivia.ysb.base.sharedata.ChannelTypeShareData;
import com.elrivia.ysb.base.sharedata.CityShareData;
import com.elrivia.ysb.base.sharedata.ComplaintTypeShareData;
import com.elrivia.ysb.base.sharedata.DepartmentShareData;
import com.elrivia.ysb.base.sharedata.DepartmentTypeShareData;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.JournalTypeShareData;
import com.elrivia.ysb.base.sharedata.NationalityShareData;
import com.elrivia.ysb.base.sharedata.OriginalTypeShareData;
import com.elrivia.ysb.base.sharedata.ProvinceShareData;
import com.elrivia.ysb.base.sharedata.SchoolMajorShareData;
import com.elrivia.ysb.base.sharedata.TrainContentShareData;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DataInitDispatcher {
    /**
     * There is one static part per init method. The static initializer fills each one once, and
     * the matching wrapper reads it on every call.
     */
    private static JoinPoint.StaticPart trainContentPart = null;
    private static JoinPoint.StaticPart departmentTypePart = null;
    private static JoinPoint.StaticPart originalPart = null;
    private static JoinPoint.StaticPart complaintTypePart = null;
    private static JoinPoint.StaticPart channelTypePart = null;
    private static JoinPoint.StaticPart carbonCopyTypePart = null;
    private static JoinPoint.StaticPart departmentPart = null;
    private static JoinPoint.StaticPart schoolMajorPart = null;
    private static JoinPoint.StaticPart dutyPart = null;
    private static JoinPoint.StaticPart educationPart = null;
    private static JoinPoint.StaticPart nationalityPart = null;
    private static JoinPoint.StaticPart journalTypePart = null;
    private static JoinPoint.StaticPart provincePart = null;
    private static JoinPoint.StaticPart cityPart = null;

    /**
     * This field is not assigned in this class. customBubble dereferences it on the fourteenth
     * body, so it must be set before then.
     */
    Dispatcher dispatcher;

    /**
     * This field is not assigned here either. Every body reads its rows from it through
     * getOperationData, so it must be set before any body runs.
     */
    State state;

    /**
     * Counts the bodies that have reached customBubble. It starts at 0 and is never reset in this
     * class.
     */
    AtomicInteger index = new AtomicInteger();
    /**
     * Only the length of this array is used, as the number of bodies customBubble waits for. If a
     * fifteenth body that counts is added without a new entry here, bubble fires on the fourteenth
     * body, before the last list is stored, and never again afterwards.
     */
    String[] shareDataArr = {
            "DEPARTMENT_TYPE_LIST",
            "DEPARTMENT_LIST",
            "SCHOOL_MAJOR_LIST",
            "DUTY_LIST",
            "EDUCATION_LIST",
            "NATIONALITY_LIST",
            "JOURNAL_TYPE_LIST",
            "PROVINCE_LIST",
            "CITY_LIST",
            "QUERY_CHANNEL_ALL_LIST",
            "COMPLAINT_TYPE_LIST",
            "ORIGINAL_TYPE_LIST",
            "CARBON_COPY_TYPE_LIST",
            "QUERY_TRAIN_CONTENT_LIST"};

    static {
        // Runs at class load, so every static part exists before any instance can call an init
        // method.
        initStaticParts();
    }

    /**
     * 构建各远程方法执行时的切点静态信息
     */
    private static void initStaticParts() {
        // The factory ties each static part to this class and source name, so the aspect sees
        // method-execution signatures declared by DataInitDispatcher.
        Factory factory = new Factory("DataInitDispatcher.java", DataInitDispatcher.class);
        // Each static part describes the execution of one no-argument void method. The name string
        // must match the real method, or the aspect receives the wrong signature.
        trainContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTrainContent",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 108);
        departmentTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDepartmentType",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 118);
        originalPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initOriginal",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 207);
        complaintTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComplaintType",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 216);
        channelTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initChannelType",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 225);
        carbonCopyTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initCarbonCopyType",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 235);
        departmentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDepartment",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 128);
        schoolMajorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initSchoolMajor",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 138);
        dutyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDuty",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 148);
        educationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initEducation",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 158);
        nationalityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initNationality",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 168);
        journalTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initJournalType",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 178);
        provincePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initProvince",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 188);
        cityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initCity",
                "com.elrivia.ysb.service.dispatcher.data.initialize.DataInitDispatcher", "", "", "", "void"), 198);
    }

    /**
     * The order here is only the order of the calls. Completion is detected by counting in
     * customBubble, so initTrainContent being called last does not make it the trigger.
     */
    @InjectDispatcherMethod
    void function() {
        initOriginal();
        initDepartmentType();
        initDepartment();
        initSchoolMajor();
        initDuty();
        initEducation();
        initNationality();
        initJournalType();
        initProvince();
        initCity();
        initComplaintType();
        initChannelType();
        initCarbonCopyType();
        initTrainContent();
    }

    /**
     * Synchronized on this instance, so only one body at a time runs the count-and-check step.
     */
    synchronized void customBubble() {
        // getAndIncrement returns the value from before the increment, so the first body sees 0
        // and the fourteenth sees 13.
        int current = index.getAndIncrement();
        // Matches only when the earlier count is length minus one: 13 + 1 == 14. Later calls see
        // 14 or more and never match, so bubble fires at most once per instance.
        if (current + 1 == shareDataArr.length) {
            dispatcher.bubble();
        }
    }

    /**
     * 获取培训内容
     */
    @AopRemote("QUERY_TRAIN_CONTENT_LIST")
    @InjectIgnore
    private void initTrainContent() {
        // The current instance serves as both the this object and the target of the join point.
        JoinPoint point = Factory.makeJP(trainContentPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order must match the casts in DataInitDispatcher$AjcClosure1.run: the
        // dispatcher goes in slot 0 and the join point in slot 1.
        Object[] closureState = {this, point};
        // The body runs only if the aspect proceeds through this closure. This method never calls
        // initTrainContentBody directly.
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initTrainContentBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // The key must match the @AopRemote value above and the value getValue returns for
        // initTrainContent.
        TrainContentShareData.init(dataInitDispatcher.state.getOperationData("QUERY_TRAIN_CONTENT_LIST").rows());
        // Counting comes after the list is stored. When the count reaches fourteen, each of the
        // fourteen counting bodies has already stored its list.
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取科别
     */
    @AopRemote("DEPARTMENT_TYPE_LIST")
    @InjectIgnore
    private void initDepartmentType() {
        // Same wrapper shape as above, using departmentTypePart and
        // DataInitDispatcher$AjcClosure3. The closure class alone decides which body runs.
        JoinPoint point = Factory.makeJP(departmentTypePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initDepartmentTypeBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Reads the DEPARTMENT_TYPE_LIST rows, the same key as the annotation and getValue, then
        // counts one finished body.
        DepartmentTypeShareData.init(dataInitDispatcher.state.getOperationData("DEPARTMENT_TYPE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取科室
     */
    @AopRemote("DEPARTMENT_LIST")
    @InjectIgnore
    private void initDepartment() {
        // Uses departmentPart with DataInitDispatcher$AjcClosure5, whose run calls
        // initDepartmentBody.
        JoinPoint point = Factory.makeJP(departmentPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initDepartmentBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the DEPARTMENT_LIST rows into DepartmentShareData before it counts toward bubble.
        DepartmentShareData.init(dataInitDispatcher.state.getOperationData("DEPARTMENT_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取主修专业
     */
    @AopRemote("SCHOOL_MAJOR_LIST")
    @InjectIgnore
    private void initSchoolMajor() {
        // Uses schoolMajorPart with DataInitDispatcher$AjcClosure7, whose run calls
        // initSchoolMajorBody.
        JoinPoint point = Factory.makeJP(schoolMajorPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initSchoolMajorBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the SCHOOL_MAJOR_LIST rows, then counts one finished body.
        SchoolMajorShareData.init(dataInitDispatcher.state.getOperationData("SCHOOL_MAJOR_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取职务
     */
    @AopRemote("DUTY_LIST")
    @InjectIgnore
    private void initDuty() {
        // Uses dutyPart with DataInitDispatcher$AjcClosure9, whose run calls initDutyBody.
        JoinPoint point = Factory.makeJP(dutyPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initDutyBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the DUTY_LIST rows into DutyShareData, then counts one finished body.
        DutyShareData.init(dataInitDispatcher.state.getOperationData("DUTY_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取学历
     */
    @AopRemote("EDUCATION_LIST")
    @InjectIgnore
    private void initEducation() {
        // Uses educationPart with DataInitDispatcher$AjcClosure11, whose run calls
        // initEducationBody.
        JoinPoint point = Factory.makeJP(educationPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initEducationBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the EDUCATION_LIST rows, then counts one finished body.
        EducationShareData.init(dataInitDispatcher.state.getOperationData("EDUCATION_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取民族
     */
    @AopRemote("NATIONALITY_LIST")
    @InjectIgnore
    private void initNationality() {
        // Uses nationalityPart with DataInitDispatcher$AjcClosure13, whose run calls
        // initNationalityBody.
        JoinPoint point = Factory.makeJP(nationalityPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initNationalityBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the NATIONALITY_LIST rows, then counts one finished body.
        NationalityShareData.init(dataInitDispatcher.state.getOperationData("NATIONALITY_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取期刊类型
     */
    @AopRemote("JOURNAL_TYPE_LIST")
    @InjectIgnore
    private void initJournalType() {
        // Uses journalTypePart with DataInitDispatcher$AjcClosure15, whose run calls
        // initJournalTypeBody.
        JoinPoint point = Factory.makeJP(journalTypePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initJournalTypeBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the JOURNAL_TYPE_LIST rows, then counts one finished body.
        JournalTypeShareData.init(dataInitDispatcher.state.getOperationData("JOURNAL_TYPE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取省
     */
    @AopRemote("PROVINCE_LIST")
    @InjectIgnore
    private void initProvince() {
        // Uses provincePart with DataInitDispatcher$AjcClosure17, whose run calls
        // initProvinceBody.
        JoinPoint point = Factory.makeJP(provincePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure17(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initProvinceBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the PROVINCE_LIST rows, then counts one finished body.
        ProvinceShareData.init(dataInitDispatcher.state.getOperationData("PROVINCE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取市
     */
    @AopRemote("CITY_LIST")
    @InjectIgnore
    private void initCity() {
        // Uses cityPart with DataInitDispatcher$AjcClosure19, whose run calls initCityBody.
        JoinPoint point = Factory.makeJP(cityPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure19(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initCityBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the CITY_LIST rows, then counts one finished body.
        CityShareData.init(dataInitDispatcher.state.getOperationData("CITY_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * Loads the ORIGINAL_TYPE_LIST rows and is the first call in function. It goes through
     * originalPart and DataInitDispatcher$AjcClosure21.
     */
    @AopRemote("ORIGINAL_TYPE_LIST")
    @InjectIgnore
    private void initOriginal() {
        JoinPoint point = Factory.makeJP(originalPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure21(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initOriginalBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // The method name differs from the key: initOriginal reads ORIGINAL_TYPE_LIST, as getValue
        // also maps it.
        OriginalTypeShareData.init(dataInitDispatcher.state.getOperationData("ORIGINAL_TYPE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取投诉类型
     */
    @AopRemote("COMPLAINT_TYPE_LIST")
    @InjectIgnore
    private void initComplaintType() {
        // Uses complaintTypePart with DataInitDispatcher$AjcClosure23, whose run calls
        // initComplaintTypeBody.
        JoinPoint point = Factory.makeJP(complaintTypePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure23(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initComplaintTypeBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the COMPLAINT_TYPE_LIST rows, then counts one finished body.
        ComplaintTypeShareData.init(dataInitDispatcher.state.getOperationData("COMPLAINT_TYPE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取渠道全部数据
     */
    @AopRemote("QUERY_CHANNEL_ALL_LIST")
    @InjectIgnore
    private void initChannelType() {
        // Uses channelTypePart with DataInitDispatcher$AjcClosure25, whose run calls
        // initChannelTypeBody.
        JoinPoint point = Factory.makeJP(channelTypePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure25(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initChannelTypeBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // The key is QUERY_CHANNEL_ALL_LIST rather than a name built from the method name, and it
        // matches getValue for initChannelType.
        ChannelTypeShareData.init(dataInitDispatcher.state.getOperationData("QUERY_CHANNEL_ALL_LIST").rows());
        dataInitDispatcher.customBubble();
    }

    /**
     * 获取抄送类型
     */
    @AopRemote("CARBON_COPY_TYPE_LIST")
    @InjectIgnore
    private void initCarbonCopyType() {
        // Uses carbonCopyTypePart with DataInitDispatcher$AjcClosure27, whose run calls
        // initCarbonCopyTypeBody.
        JoinPoint point = Factory.makeJP(carbonCopyTypePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DataInitDispatcher$AjcClosure27(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void initCarbonCopyTypeBody(DataInitDispatcher dataInitDispatcher, JoinPoint point) {
        // Stores the CARBON_COPY_TYPE_LIST rows, then counts one finished body.
        CarbonCopyTypeShareData.init(dataInitDispatcher.state.getOperationData("CARBON_COPY_TYPE_LIST").rows());
        dataInitDispatcher.customBubble();
    }

}
