/*
 * Builds a DepartmentDirectory from one full download of department records, indexed by code, and
 * serves per-department lookups from it. The entry with an empty parent code becomes root, and the
 * selected code is found by walking down from the root through self nodes. getRootDepartmentCode
 * and getDepartmentInfo read the cached directory through observe(); the latter downloads non-leaf
 * departments and merges them into the cached map in place. Failures are logged and forwarded to
 * the caller's emitter.
 */
package app.contact.cache;

import android.app.Application;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apihook.ApiFactory;

import app.contact3.DepartmentInfoImpl;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;

import contact3.DepartmentDirectory;
import contact3.DepartmentInfo;

public class DepartmentTreeInfoCache extends CachedDataSource<DepartmentDirectory> {
    /**
     * 日志Tag
     */
    public static final String TAG = DepartmentTreeInfoCache.class.getSimpleName();
    public Application application;
    /**
     * Applied through setPageSize before every full download, so a change takes effect on the next
     * createSource run.
     */
    public int pageSize = 500;

    public DepartmentTreeInfoCache(Application application) {
        super("MyInfoCache");
        this.application = application;
    }

    @Override
    public Observable<DepartmentDirectory> createSource() {
        return Observable.create(emitter -> loadDepartmentTree(emitter));
    }

    @Override
    public void beforeValueChange(DepartmentDirectory oldValue) {

    }

    /**
     * Emits the directory's selected code, not its root code, each time observe() delivers a
     * directory.
     */
    public Observable<String> getRootDepartmentCode() {
        return Observable.create(emitter -> loadRootDepartmentCode(emitter));
    }
    
    public Observable<DepartmentInfo> getDepartmentInfo(String deptCode) {
        return Observable.create(emitter -> loadDepartmentInfo(deptCode, emitter));
    }

    private void loadDepartmentTree(ObservableEmitter<DepartmentDirectory> emitter) {
        DepartmentInfoImpl.getInstance(application)
                .setPageSize(pageSize)
                .flatMap(this::downloadDepartmentTree)
                .subscribe(result -> buildDepartmentTree(emitter, result),
                        throwable -> {
                            CrashReporter.reportWarning(TAG, "Failed to init Department Tree: " + throwable.toString());
                            emitter.onError(throwable);
                        });

    }

    private ObservableSource<List<DepartmentInfo>> downloadDepartmentTree(Boolean result) {
        // Passes null where loadDepartment passes a department code; the list this yields is what
        // buildDepartmentTree indexes.
        return DepartmentInfoImpl.getInstance(application).downloadDepartmentInfo(null);
    }

    private void buildDepartmentTree(ObservableEmitter<DepartmentDirectory> emitter, List<DepartmentInfo> result) {
        CrashReporter.reportInfo(TAG, "start to init department tree info.");
        DepartmentDirectory directory = new DepartmentDirectory();
        // Stays empty when no record has an empty parent code; if several do, the last one in the
        // list becomes root.
        String myDeptCode = "";
        Map<String, DepartmentInfo> tree = new HashMap<>();
        for (DepartmentInfo dept : result) {
            if (dept.getParentCode().equals("")) {
                myDeptCode = dept.getDeptCode();
                directory.setRootId(myDeptCode);
            }
            tree.put(dept.getDeptCode(), dept);
        }
        directory.setDepartments(tree);
        // The root code is both the start and the fallback, so a walk that finds no self node
        // leaves the root selected.
        directory.setSelectedId(resolveSelectedDeptCode(myDeptCode, tree, myDeptCode));   //default show my dept
        CrashReporter.reportInfo(TAG, "Succeed to init Department Tree.");
        emitter.onNext(directory);
    }

    /**
     * Starts at myDeptCode and repeatedly steps into the first child whose getSelfNode is true. It
     * stops at a leaf, at a level with no such child, or when the root is empty or not a self
     * node. Example: root R has children A and B, and only B is self; B has one self leaf child C.
     * Pass one moves to B with list [C]. Pass two moves to C, and the leaf empties the list, so C
     * is returned.
     */
    public final String resolveSelectedDeptCode(String myDeptCode, Map<String, DepartmentInfo> tree, String resolvedDeptCode) {
        String selectedDeptCode = resolvedDeptCode;
        if (myDeptCode.equals("")) {
            CrashReporter.reportWarning(TAG, "Failed to get Root Department Code.");
            return selectedDeptCode;
        }
        if (!tree.get(myDeptCode).getSelfNode()) {
            CrashReporter.reportWarning(TAG, "Failed to get My Department Code.");
            return selectedDeptCode;
        }
        List<String> list = tree.get(myDeptCode).getChildDeptCodes();
        while (list.size() > 0) {
            String departCode = selectedDeptCode;
            for (String dept : list) {
                DepartmentInfo departmentInfo = tree.get(dept);
                if (departmentInfo.getSelfNode()) {
                    departCode = departmentInfo.getDeptCode();
                    list = departmentInfo.getLeafNode() ? new ArrayList<>() : departmentInfo.getChildDeptCodes();
                    break;
                }

            }
            // No child at this level is a self node, so the deepest self node found so far is the
            // answer.
            if (departCode.equals(selectedDeptCode)) {
                return departCode;
            }
            selectedDeptCode = departCode;
        }
        return selectedDeptCode;
    }

    private void loadRootDepartmentCode(ObservableEmitter<String> emitter) {
        observe().subscribe(directory -> emitter.onNext(directory.getSelectedId()),
                throwable -> {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                    emitter.onError(throwable);
                });
    }

    private void loadDepartmentInfo(String deptCode, ObservableEmitter<DepartmentInfo> emitter) {
        // Errors are logged and passed on to the returned observable.
        observe().subscribe(directory -> loadDepartment(deptCode, emitter, directory), throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
            emitter.onError(throwable);
        });
    }

    private void loadDepartment(String deptCode, ObservableEmitter<DepartmentInfo> emitter, DepartmentDirectory directory) {
        // A leaf already in the cache is returned without a download; a missing or non-leaf entry
        // triggers one.
        DepartmentInfo departmentInfo = directory.getDepartments().get(deptCode);
        if (departmentInfo != null && departmentInfo.getLeafNode()) {
            emitter.onNext(departmentInfo);
        } else {
            DepartmentInfoImpl.getInstance(application).downloadDepartmentInfo(deptCode)
                    .subscribe(depts -> {
                                Map<String, DepartmentInfo> tree = directory.getDepartments();
                                for (DepartmentInfo dept : depts) {
                                    // Keeps the cached parent code, alias and parent for codes
                                    // already present, so a downloaded record that replaces an
                                    // entry stays at the same place in the tree.
                                    if (tree.containsKey(dept.getDeptCode())) {
                                        dept.setParentCode(tree.get(dept.getDeptCode()).getParentCode());
                                        dept.setAlias(tree.get(dept.getDeptCode()).getAlias());
                                        dept.setParent(tree.get(dept.getDeptCode()).getParent());
                                    }
                                    // Writes into the map held by the cached directory, so later
                                    // lookups see the merged records.
                                    tree.put(dept.getDeptCode(), dept);
                                }
                                // Emits whatever the merged map holds for deptCode, whether or not
                                // the download contained it.
                                DepartmentInfo department = tree.get(deptCode);
                                emitter.onNext(department);
                            }, throwable ->
                            {
                                CrashReporter.reportWarning(TAG, throwable.toString());
                                emitter.onError(throwable);
                            }
                    );
        }
    }

    public static synchronized DepartmentTreeInfoCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(DepartmentTreeInfoCache.class, application);
    }
}
