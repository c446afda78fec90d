/*
 * Describes DataInitDispatcher's fourteen init methods to the framework. callDispatcherMethod
 * starts the whole load through function. Three lookups then map each method name to its remote
 * key, its intercept flag and its ignore-error flag.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DataInitDispatcher$project$component implements InjectDispatcherMethodConstraint<DataInitDispatcher>, AopRemoteConstraint {

  @Override
  public void callDispatcherMethod(DataInitDispatcher dataInitDispatcher) {
    // This is the single entry point the framework calls, and function in turn calls all fourteen
    // init methods.
    dataInitDispatcher.function();
  }

  @Override
  public String getValue(String method) {
    // Each key matches the @AopRemote value on the same-named method and the key its body reads
    // from state. Any unlisted name returns an empty string; for example, "function" gives "".
    String val = "";
    switch (method) {
      case "initTrainContent":
        val = "QUERY_TRAIN_CONTENT_LIST";
        break;
      case "initDepartmentType":
        val = "DEPARTMENT_TYPE_LIST";
        break;
      case "initDepartment":
        val = "DEPARTMENT_LIST";
        break;
      case "initSchoolMajor":
        val = "SCHOOL_MAJOR_LIST";
        break;
      case "initDuty":
        val = "DUTY_LIST";
        break;
      case "initEducation":
        val = "EDUCATION_LIST";
        break;
      case "initNationality":
        val = "NATIONALITY_LIST";
        break;
      case "initJournalType":
        val = "JOURNAL_TYPE_LIST";
        break;
      case "initProvince":
        val = "PROVINCE_LIST";
        break;
      case "initCity":
        val = "CITY_LIST";
        break;
      case "initOriginal":
        val = "ORIGINAL_TYPE_LIST";
        break;
      case "initComplaintType":
        val = "COMPLAINT_TYPE_LIST";
        break;
      case "initChannelType":
        val = "QUERY_CHANNEL_ALL_LIST";
        break;
      case "initCarbonCopyType":
        val = "CARBON_COPY_TYPE_LIST";
        break;
    }
    return val;
  }

  @Override
  public boolean getIntercept(String method) {
    // Returns true for exactly the fourteen init names. Any other name, including function, falls
    // through and returns false.
    boolean opr = false;
    switch (method) {
      case "initTrainContent":
      case "initComplaintType":
      case "initChannelType":
      case "initCarbonCopyType":
      case "initDepartmentType":
      case "initDepartment":
      case "initSchoolMajor":
      case "initDuty":
      case "initEducation":
      case "initNationality":
      case "initJournalType":
      case "initProvince":
      case "initCity":
      case "initOriginal":
        opr = true;
        break;
    }
    return opr;
  }

  @Override
  public boolean getIgnoreError(String method) {
    // Returns true for the same fourteen names as getIntercept, so every init method is flagged to
    // ignore errors. Other names return false.
    boolean opr = false;
    switch (method) {
      case "initTrainContent":
      case "initComplaintType":
      case "initChannelType":
      case "initCarbonCopyType":
      case "initDepartmentType":
      case "initDepartment":
      case "initSchoolMajor":
      case "initDuty":
      case "initEducation":
      case "initNationality":
      case "initJournalType":
      case "initProvince":
      case "initCity":
      case "initOriginal":
        opr = true;
        break;
    }
    return opr;
  }
}
