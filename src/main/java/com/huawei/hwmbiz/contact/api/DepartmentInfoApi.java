/*
 * Exposes department browsing as RxJava Observables. downloadDepartmentInfo emits DepartmentInfo
 * entries for a code, and downloadDepartmentContactInfo pages through contacts by pageNo. The page
 * size sits behind getPageSize and setPageSize, which are Observables too.
 */
package com.huawei.hwmbiz.contact.api;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import contact3.ContactResultSet;
import contact3.DepartmentInfo;

import contact2.UserType2;

public interface DepartmentInfoApi extends UnClearableApi {
    Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode, int pageNo);

    Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode, int pageNo, UserType2 userType2);

    /**
     * querySubDept is a boxed Boolean, so null can be passed. The overloads without it take no
     * flag at all.
     */
    Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode, Boolean querySubDept, int pageNo);

    Observable<ContactResultSet> downloadDepartmentContactInfo(String departmentCode, Boolean querySubDept, int pageNo, UserType2 userType2);

    Observable<List<DepartmentInfo>> downloadDepartmentInfo(String departmentCode);

    Observable<Integer> getPageSize();

    Observable<Boolean> setPageSize(int size);
}
