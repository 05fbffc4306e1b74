// Part of the office backend stand-in: approval flows (a request, its approver and copy-to people), the apply forms' flow preview, submits and record lists, the business-trip options, contracts and days, the taxi form's cities, a passed trip's adjustment (the places it may start from, the submit) and expense feedback (its legs, the subsidy, the submit), the outing and overtime hours and the overtime reasons and day rules, the to-do lists (and the home's), approve, reject, revoke and transfer, the cancellation of passed leave (its days, the leave given back, the submit), the review detail of a replace-card, leave, overtime, outing, business trip, trip adjustment or expense feedback, leave cancellation or taxi request (its stored form under the detail's names), read marks and the template tree.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rules, from seed.json's "approval": templates (type, name, group), the leader of each
 * department (leaders: department id → user id) and flows already under way. A flow waits on one
 * approver at a time: the applicant's department leader, or the parent department's when the
 * applicant leads their own; approving hands it to the next approver in its chain and the last
 * approval passes it, a rejection ends it. Lists (ApprovalSubmitParams): readFlag "1" is what I
 * submitted; readFlag "2" with type 1 what waits on me, 2 what I have handled, 3 what is copied to
 * me. Flow states: 1 in approval, 2 passed, 3 rejected, 4 revoked.
 */
final class ApprovalHandlers {

    static final int IN_APPROVAL = 1;
    static final int PASSED = 2;
    static final int REJECTED = 3;
    static final int REVOKED = 4;
    /** The answer's code when a task is no longer the caller's to decide: the screen goes back and reloads. */
    static final int TASK_GONE = 30002;
    /** How many of a batch overtime request's forms its detail carries (the review's compact list). */
    static final int BATCH_OT_SHOWN = 2;

    /** The flow states as the lists name them (a leave list's keyword may be one). */
    private static final Map<Integer, String> STATUS_NAMES = Map.of(IN_APPROVAL, "审批中", PASSED, "审批通过", REJECTED, "已驳回", REVOKED, "已撤销");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final class Template {
        int type;
        String name;
        String groupId;
        String groupName;
        int appIdType;
    }

    /** One approver's decision. */
    static final class Handled {
        String taskId;
        String userId;
        boolean approved;
        String comment;
        String time;
    }

    static final class Flow {
        String processInstanceId;
        String businessKey;
        int templateType;
        String title;
        String startUserId;
        LocalDateTime startTime;
        int status = IN_APPROVAL;
        List<String> approvers = new ArrayList<>();
        int step;
        String taskId;
        List<String> copyTo = new ArrayList<>();
        Set<String> readBy = new LinkedHashSet<>();
        List<Handled> handled = new ArrayList<>();
        /** The approvers who handed their task to another (they may still view the request). */
        Set<String> transferredBy = new LinkedHashSet<>();
        Map<String, Object> form = new LinkedHashMap<>();
    }

    private final Store store;
    final List<Template> templates = new ArrayList<>();
    final Map<String, String> leaders = new LinkedHashMap<>();
    final Map<String, Flow> flows = new LinkedHashMap<>();
    /** The time flows are stamped with; a test may set it. */
    Clock clock = Clock.systemDefaultZone();
    private final OfficeServer server;
    private int nextId = 1;

    ApprovalHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
        JsonObject seed = store.approval;
        if (seed == null) return;
        if (seed.has("templates")) {
            for (JsonElement e : seed.getAsJsonArray("templates")) templates.add(server.gson.fromJson(e, Template.class));
        }
        if (seed.has("leaders")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("leaders").entrySet()) leaders.put(e.getKey(), e.getValue().getAsString());
        }
        if (seed.has("flows")) {
            for (JsonElement e : seed.getAsJsonArray("flows")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> form = new LinkedHashMap<>();
                if (o.has("form")) {
                    for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("form").entrySet()) {
                        form.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue());
                    }
                }
                List<String> copyTo = new ArrayList<>();
                if (o.has("copyTo")) for (JsonElement c : o.getAsJsonArray("copyTo")) copyTo.add(c.getAsString());
                Flow flow = start(store.user(o.get("startUserId").getAsString()), o.get("templateType").getAsInt(),
                        OfficeServer.str(o, "title"), OfficeServer.str(o, "businessKey"), form, copyTo);
                if (o.has("startTime")) flow.startTime = LocalDateTime.parse(o.get("startTime").getAsString(), DATE_TIME);
            }
        }
    }

    void register() {
        server.route("POST", "/office/v1/approval/listApprovalTasks", r -> list(r.user(), r.json()));
        // Whether the user leads a department (the credit screens show leaders their staff's lists).
        server.route("GET", "/office/v1/main/isLeader", r -> leaders.containsValue(r.user().id));
        server.route("POST", "/office/v1/approval/batchApproveTasks", r -> batch(r.user(), r.json(), true));
        server.route("POST", "/office/v1/approval/batchRejectTasks", r -> batch(r.user(), r.json(), false));
        server.route("POST", "/office/v1/approval/checkBatchApproval", r -> checkBatch(r.user(), r.bodyArray()));
        server.route("POST", "/office/v1/attendance/addCustomFlowSign", r -> addSigners(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/approveTask", r -> task(r.user(), r.json(), true));
        server.route("POST", "/office/v1/attendance/rejectTask", r -> task(r.user(), r.json(), false));
        server.route("GET", "/office/v1/attendance/getVacationOverview", r -> vacationOverview(r.user(), r.requireQuery("staffId")));
        server.route("POST", "/office/v1/attendance/listVacationViewPage", r -> vacationRecords(r.user(), r.json()));
        // The leave form: kinds, a kind's rule and balance, its flow, the duration of a range, the submit.
        server.route("GET", "/office/v1/attendance/listVacationBalances", r -> {
            Store.User user = r.user();
            if (!r.requireQuery("staffId").equals(user.code) && !r.requireQuery("staffId").equals(user.id)) throw new OfficeServer.Failure(403, 403, "无权查看他人的假期");
            return List.of(balance(user, vacationKind(r.requireQuery("vacationItemId"))));
        });
        server.route("GET", "/office/v1/attendance/listVacationItems", r -> vacationItems(r.user(), r.requireQuery("staffId")));
        server.route("GET", "/office/v1/attendance/getVacationRule", r -> vacationRule(r.user(), r.requireQuery("vacationRuleId")));
        server.route("GET", "/office/v1/attendance/getVacationBalanceSum",
                r -> trim(remaining(r.user(), vacationKind(r.requireQuery("vacationItemId")))));
        server.route("GET", "/office/v1/attendance/previewVacationItemProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/previewVacationProcess", r -> preview(r.user()));
        server.route("GET", "/office/v1/attendance/getVacationTimesCount", r -> submitCount(r.user(), 1));
        server.route("POST", "/office/v1/attendance/calcVacationDuration", r -> vacationDuration(r.json()));
        server.route("POST", "/office/v1/attendance/submitVacationProcess", r -> submitVacation(r.user(), r.json()));
        // Cancelling taken leave: the days of a passed leave request, the leave a choice gives back, its flow, the submit.
        server.route("POST", "/office/v1/attendance/listVacationCancelDetails", r -> cancelDetails(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/calcVacationCancelTime", r -> cancelTime(passedLeave(r.user(), r.json()), r.json()));
        server.route("GET", "/office/v1/attendance/previewVacationCancelV1", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/previewVacationCancelProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/submitVacationCancel", r -> submitCancel(r.user(), r.json()));
        server.route("GET", "/office/v1/approval/markFlowRead", r -> markRead(r.user(), r.requireQuery("processInstanceId")));
        server.route("GET", "/office/v1/approval/listApprovalOptions", r -> {
            r.user();
            return options(null);
        });
        server.route("POST", "/office/v1/main/getToDoList", r -> toDo(r.user(), r.json()));
        server.route("GET", "/office/v1/approval/listApprovalTemplateTree", r -> {
            r.user();
            return options(Integer.parseInt(r.requireQuery("appIdType")));
        });
        // The apply forms: the approval flow a new request would take, and their submits.
        server.route("GET", "/office/v1/guideapp/getOutDetail", r -> {
            String id = r.query("id");
            Store.User user = r.user();
            if (id == null) return preview(user);
            if (id.equals(user.id)) return MainHandlers.agree(store, user); // the walkthrough's agreement asks with the user's id
            return reviewDetail(user, id, 4);
        });
        for (String path : List.of("previewOutAuditUser", "previewTaxiProcess", "getOtPreviewFlow", "previewTravelProcess")) {
            server.route("GET", "/office/v1/attendance/" + path, r -> preview(r.user()));
        }
        server.route("POST", "/office/v1/attendance/previewOutProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/previewOtProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/previewTravelProcessRealtime", r -> preview(r.user()));
        // The business-trip form: its options, the expense contracts by name, the days of a range.
        server.route("GET", "/office/v1/attendance/getTravelApplyOptions", r -> travelOptions(r.user(), r.requireQuery("p0")));
        server.route("POST", "/office/v1/attendance/listTravelContractsByName", r -> {
            r.user();
            return travelContracts(OfficeServer.str(r.json(), "contractName"));
        });
        server.route("POST", "/office/v1/attendance/calcTravelHour", r -> travelDays(r.json()));
        // The taxi form's cities: the trip's areas, the first area's first city the one it takes.
        server.route("GET", "/office/v1/attendance/getTaxiCityOptions", r -> {
            r.user();
            JsonObject first = travel().getAsJsonArray("areas").get(0).getAsJsonObject();
            JsonObject province = first.getAsJsonObject("province"), city = first.getAsJsonArray("cityList").get(0).getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaOptions", travel().get("areas"));
            m.put("provinceId", province.get("id").getAsString());
            m.put("provinceName", province.get("name").getAsString());
            m.put("cityId", city.get("id").getAsString());
            m.put("cityName", city.get("name").getAsString());
            return m;
        });
        // The outing and overtime forms: the hours of a range, the overtime reasons and the rule of a day.
        server.route("POST", "/office/v1/attendance/calcOutHour", r -> hours(r.user(), r.json(), "outStartTime", "outEndTime"));
        server.route("POST", "/office/v1/attendance/calcOtHour", r -> hours(r.user(), r.json(), "otStartTime", "otEndTime"));
        server.route("GET", "/office/v1/attendance/otOption", r -> {
            r.user();
            return Map.of("otReasonOptions", store.attendance.getAsJsonArray("otReasons"));
        });
        server.route("POST", "/office/v1/attendance/getOtRule", r -> otRule(r.user(), OfficeServer.str(r.json(), "otTime")));
        server.route("GET", "/office/v1/attendance/getCompensateSubmitCount", r -> compensateCount(r.user()));
        server.route("POST", "/office/v1/attendance/submitCompensateClock",
                r -> submit(r.user(), 2, r.json(), Map.of("compensateClockTime", "reissueTime", "reason", "reissueReasons")));
        server.route("POST", "/office/v1/attendance/submitOtProcess", r -> submit(r.user(), 3, r.json(), Map.of()));
        server.route("POST", "/office/v1/attendance/submitOutProcess", r -> submit(r.user(), 4, r.json(), Map.of()));
        server.route("POST", "/office/v1/attendance/submitTravelProcess", r -> submitTravel(r.user(), r.json(), "1"));
        server.route("POST", "/office/v1/attendance/submitTravelV3", r -> submitTravel(r.user(), r.json(), "1"));
        // A passed trip's adjustment: the places it may start from, its flow, the submit.
        server.route("GET", "/office/v1/attendance/getLastTravelLocation", r -> lastPlaces(r.user(), r.requireQuery("p0")));
        server.route("GET", "/office/v1/attendance/getTravelAdjustProcessPreview", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/previewTravelAdjustProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/submitTravelAdjustV3", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            adjustable(user, OfficeServer.str(body, "businessTravelId"));
            return submitTravel(user, body, "2");
        });
        // A passed trip's expense feedback: its legs, the subsidy of the days actually away, its flow, the submit.
        server.route("GET", "/office/v1/attendance/getTripProcessInit", r -> feedbackInit(r.user(), r.requireQuery("p1")));
        server.route("GET", "/office/v1/attendance/previewTravelFeedbackProcess", r -> preview(r.user()));
        server.route("POST", "/office/v1/attendance/calcFeedbackTotalAmount", r -> subsidy(r.json()));
        server.route("POST", "/office/v1/attendance/submitTripFeedbackProcess", r -> submitFeedback(r.user(), r.json()));
        server.route("GET", "/office/v1/attendance/getTripFeedbackDetail", r -> {
            Map<String, Object> m = reviewDetail(r.user(), r.requireQuery("id"), 5);
            if (!"3".equals(m.get("formType"))) throw OfficeServer.Failure.notFound("出差反馈单不存在");
            return m;
        });
        server.route("POST", "/office/v1/attendance/submitTaxiProcess", r -> submit(r.user(), 10, r.json(), Map.of()));
        // A request's review screen: its detail, the applicant's revoke, the approver's transfer.
        server.route("GET", "/office/v1/attendance/getReplaceCardProcessDetail", r -> replaceCardDetail(r.user(), r.requireQuery("id")));
        server.route("GET", "/office/v1/attendance/getVacationProcess", r -> leaveDetail(r.user(), r.requireQuery("id")));
        server.route("GET", "/office/v1/attendance/getOtDetail", r -> reviewDetail(r.user(), r.requireQuery("id"), 3));
        server.route("GET", "/office/v1/attendance/getBatchOtDetail", r -> batchOtDetail(r.user(), r.requireQuery("id")));
        server.route("POST", "/office/v1/attendance/listBatchOtPage", r -> {
            List<JsonElement> forms = batchOtForms(r.user(), OfficeServer.str(r.json(), "id"));
            return slice(forms.subList(Math.min(BATCH_OT_SHOWN, forms.size()), forms.size()), r.json(), form -> form);
        });
        server.route("GET", "/office/v1/attendance/getTravelDetail", r -> travelDetail(r.user(), r.requireQuery("id")));
        server.route("GET", "/office/v1/attendance/getTaxiDetail", r -> reviewDetail(r.user(), r.requireQuery("id"), 10));
        server.route("GET", "/office/v1/attendance/getTravelAdjustDetail", r -> travelAdjustDetail(r.user(), r.requireQuery("id")));
        server.route("GET", "/office/v1/attendance/getVocationCancelDetail", r -> cancelDetail(r.user(), r.requireQuery("id")));
        server.route("POST", "/office/v1/attendance/revokeFlow", r -> revoke(r.user(), OfficeServer.str(r.json(), "processInstanceId")));
        server.route("POST", "/office/v1/attendance/transferTaskSign", r -> transfer(r.user(), r.json()));
        // The apply screens' record pages and their search: the caller's own requests of one kind.
        server.route("POST", "/office/v1/attendance/listReplaceCardOverview", r -> applyList(r.user(), 2, r.json()));
        server.route("POST", "/office/v1/attendance/listOtViewPage", r -> applyList(r.user(), 3, r.json()));
        server.route("POST", "/office/v1/attendance/listOutViewPage", r -> applyList(r.user(), 4, r.json()));
        server.route("POST", "/office/v1/attendance/listTravelViewPage", r -> applyList(r.user(), 5, r.json()));
        server.route("POST", "/office/v1/attendance/listCancelDataPage", r -> applyList(r.user(), 9, r.json()));
        server.route("POST", "/office/v1/attendance/listTaxiViewPage", r -> applyList(r.user(), 10, r.json()));
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    /** The approver chain of an applicant: their department's leader, else the nearest above. */
    List<String> approversOf(Store.User applicant) {
        String dept = applicant.orgId;
        while (dept != null) {
            String leader = leaders.get(dept);
            if (leader != null && !leader.equals(applicant.id)) return new ArrayList<>(List.of(leader));
            Store.Department d = store.departments.get(dept);
            dept = d == null ? null : d.parentId;
        }
        return new ArrayList<>();
    }

    /** Starts a flow for applicant; it waits on the first approver. */
    Flow start(Store.User applicant, int templateType, String title, String businessKey, Map<String, Object> form, List<String> copyTo) {
        if (applicant == null) throw OfficeServer.Failure.notFound("申请人不存在");
        List<String> approvers = approversOf(applicant);
        if (approvers.isEmpty()) throw OfficeServer.Failure.badRequest("未找到审批人");
        Flow f = new Flow();
        f.processInstanceId = "pi" + nextId++;
        f.businessKey = businessKey != null ? businessKey : f.processInstanceId;
        f.templateType = templateType;
        f.title = title != null ? title : applicant.fullName + "的" + templateName(templateType) + "申请";
        f.startUserId = applicant.id;
        f.startTime = now();
        f.approvers = approvers;
        f.taskId = "t" + nextId++;
        f.copyTo = copyTo == null ? new ArrayList<>() : new ArrayList<>(copyTo);
        f.form = form;
        f.readBy.add(applicant.id);
        flows.put(f.processInstanceId, f);
        return f;
    }

    /** The flow a new request of user's would take (ProcessDetail): one node, its approvers. */
    private Object preview(Store.User user) {
        List<Object> auditUsers = new ArrayList<>();
        for (String id : approversOf(user)) {
            Store.User u = store.user(id);
            Store.Department dept = u.orgId == null ? null : store.departments.get(u.orgId);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", u.id);
            info.put("staffId", u.code);
            info.put("staffName", u.fullName);
            info.put("headImgUrl", u.headImgUrl);
            info.put("departmentName", dept == null ? "" : dept.name);
            auditUsers.add(Map.of("userInfo", info));
        }
        if (auditUsers.isEmpty()) throw OfficeServer.Failure.badRequest("未找到审批人");
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("nodeType", "审批人");
        node.put("auditUserList", auditUsers);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("processAuditInfo", List.of(node));
        detail.put("ccPerson", List.of());
        return detail;
    }

    /** How many replace-card requests user has submitted this month, the one being made included. */
    private Object compensateCount(Store.User user) {
        return submitCount(user, 2);
    }

    /** How many requests of templateType user has submitted this month, the one being made included. */
    private Object submitCount(Store.User user, int templateType) {
        LocalDate today = now().toLocalDate();
        int count = 1;
        for (Flow f : flows.values()) {
            if (f.templateType == templateType && f.startUserId.equals(user.id) && f.startTime.getYear() == today.getYear()
                    && f.startTime.getMonth() == today.getMonth()) count++;
        }
        return count;
    }

    /**
     * A request from an apply form: a flow of templateType started for user, its form the body's
     * plain fields (under the names the list rows read, where renames gives one).
     */
    private Object submit(Store.User user, int templateType, JsonObject body, Map<String, String> renames) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("formType", "1");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            form.put(renames.getOrDefault(e.getKey(), e.getKey()), e.getValue().getAsString());
        }
        start(user, templateType, null, null, form, List.of());
        return true;
    }

    private Flow flowOfKey(String businessKey) {
        for (Flow f : flows.values()) if (f.businessKey.equals(businessKey)) return f;
        throw OfficeServer.Failure.notFound("审批单不存在");
    }

    /**
     * A request of templateType as its review screen shows it (BaseProcess and its kinds) to the
     * applicant, an approver or a person copied: its approvers and their decisions
     * (ProcessDetail, and processDetails for the screens that read the newer shape), the task
     * when it waits on viewer, whether viewer may still revoke it; the stored form under the
     * names the kind's detail reads.
     */
    private Map<String, Object> reviewDetail(Store.User viewer, String businessKey, int templateType) {
        Flow f = flowOfKey(businessKey);
        if (f.templateType != templateType) throw OfficeServer.Failure.notFound(templateName(templateType) + "单不存在");
        if (!f.startUserId.equals(viewer.id) && !f.approvers.contains(viewer.id) && !f.copyTo.contains(viewer.id) && !f.transferredBy.contains(viewer.id)) {
            throw new OfficeServer.Failure(403, 403, "无权查看该审批单");
        }
        Store.User starter = store.user(f.startUserId);
        Store.Department dept = starter.orgId == null ? null : store.departments.get(starter.orgId);
        List<Object> nodes = new ArrayList<>();
        for (int i = 0; i < f.approvers.size(); i++) {
            Store.User u = store.user(f.approvers.get(i));
            Map<String, Object> auditUser = new LinkedHashMap<>();
            auditUser.put("userInfo", Map.of("userId", u.id, "staffId", u.code, "staffName", u.fullName));
            for (Handled h : f.handled) {
                if (h.userId.equals(u.id)) {
                    auditUser.put("auditResult", h.approved ? 1 : 2);
                    auditUser.put("auditOpinion", h.comment == null ? "" : h.comment);
                    auditUser.put("auditTime", h.time);
                }
            }
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("nodeType", "审批人");
            node.put("nodeStatus", i < f.step || f.status == PASSED ? 1 : 0);
            node.put("auditUserList", List.of(auditUser));
            nodes.add(node);
        }
        String approver = currentApprover(f);
        Map<String, Object> process = new LinkedHashMap<>();
        process.put("auditResult", f.status == IN_APPROVAL ? 0 : f.status - 1);
        process.put("currentAuditUser", approver == null ? "" : store.user(approver).fullName);
        process.put("currentAuditUserId", approver);
        process.put("taskId", viewer.id.equals(approver) ? f.taskId : null);
        process.put("isSponsorCanRevoke", f.status == IN_APPROVAL && f.startUserId.equals(viewer.id));
        process.put("processAuditInfo", nodes);
        process.put("ccPerson", List.of());
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("processInstanceId", f.processInstanceId);
        details.put("taskId", process.get("taskId"));
        details.put("isCurrentUserApproval", viewer.id.equals(approver));
        details.put("isSponsorCanRevoke", process.get("isSponsorCanRevoke"));
        details.put("processDefinitionName", templateName(templateType));
        details.put("flowNumber", f.businessKey);
        details.put("startFlowTime", f.startTime.format(DATE_TIME));
        details.put("startUserInfo", Map.of("headImgUrl", starter.headImgUrl == null ? "" : starter.headImgUrl));
        process.put("processDetails", details);
        Map<String, Object> m = new LinkedHashMap<>(f.form);
        m.put("id", f.businessKey);
        m.put("processInstanceId", f.processInstanceId);
        m.put("applyFormNo", f.businessKey);
        m.put("processTitle", f.title);
        m.put("staffId", starter.code);
        m.put("staffNo", starter.code);
        m.put("staffName", starter.fullName);
        m.put("applyStaffName", starter.fullName);
        m.put("departmentName", dept == null ? "" : dept.name);
        m.put("submitTime", f.startTime.format(DATE_TIME));
        m.put("applyTime", f.startTime.format(DATE_TIME));
        m.put("processNo", f.businessKey);
        if (templateType == 3) m.put("otReason", otReasonName(String.valueOf(f.form.get("otReasonType"))));
        m.put("processDetail", process);
        return m;
    }

    /**
     * The overtime forms of a batch overtime request (template 3, formType "2"; the app submits
     * none, seed flows bring them): seed form "otFromList", as viewer may see them.
     */
    private List<JsonElement> batchOtForms(Store.User viewer, String businessKey) {
        Object forms = reviewDetail(viewer, businessKey, 3).get("otFromList");
        if (!(forms instanceof JsonArray)) throw OfficeServer.Failure.notFound("批量加班单不存在");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement form : (JsonArray) forms) list.add(form);
        return list;
    }

    /**
     * A batch overtime request's review detail (OTBatchProcess): the applicant and department, the
     * first BATCH_OT_SHOWN forms (listBatchOtPage pages the rest), how many forms, people and hours.
     */
    private Object batchOtDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 3);
        List<JsonElement> forms = batchOtForms(viewer, businessKey);
        Set<String> people = new LinkedHashSet<>();
        double hours = 0;
        for (JsonElement form : forms) {
            people.add(OfficeServer.str(form.getAsJsonObject(), "staffName"));
            hours += Double.parseDouble(OfficeServer.str(form.getAsJsonObject(), "otHour"));
        }
        Store.User starter = store.user(flowOfKey(businessKey).startUserId);
        m.put("applyPerson", starter.code);
        m.put("applyPersonName", starter.fullName);
        m.put("applyPersonDepartmentName", m.get("departmentName"));
        m.put("applyPersonDepartmentNo", starter.orgId);
        m.put("otFromList", forms.subList(0, Math.min(BATCH_OT_SHOWN, forms.size())));
        m.put("count", forms.size());
        m.put("quantity", people.size());
        m.put("totalTime", hours);
        return m;
    }

    /** A replace-card request's review detail (ReplaceCardProcess). */
    private Object replaceCardDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 2);
        m.put("supplementDate", m.get("reissueTime"));
        m.put("supplementReason", m.get("reissueReasons"));
        return m;
    }

    /** A leave request's review detail (VacationProcess): its kind, range, duration and reason. */
    private Object leaveDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 1);
        m.put("vacationItemName", vacationKind((String) m.get("vacationItemId")).get("name").getAsString());
        m.put("vacationBeginDate", m.get("startTime"));
        m.put("vacationEndDate", m.get("endTime"));
        m.put("vacationHour", m.get("durationValue"));
        m.put("vacationReason", m.get("leaveReason"));
        return m;
    }

    /** The applicant takes back a request still in approval; a decided one is gone from them. */
    private Object revoke(Store.User user, String processInstanceId) {
        Flow f = processInstanceId == null ? null : flows.get(processInstanceId);
        if (f == null || !f.startUserId.equals(user.id)) throw OfficeServer.Failure.notFound("审批单不存在");
        if (f.status != IN_APPROVAL) throw new OfficeServer.Failure(403, TASK_GONE, "该审批已结束，不能撤销");
        f.status = REVOKED;
        f.taskId = null;
        return true;
    }

    /**
     * The approver the task waits on hands it to another person (ProcessInfoParam: taskId,
     * proxyUserId an id or code), who decides in their place.
     */
    private Object transfer(Store.User user, JsonObject body) {
        String taskId = OfficeServer.str(body, "taskId");
        Flow f = taskId == null ? null : flowOfTask(taskId);
        if (f == null || !user.id.equals(currentApprover(f))) throw new OfficeServer.Failure(403, TASK_GONE, "该审批已处理或您不是当前审批人");
        String proxyId = OfficeServer.str(body, "proxyUserId");
        Store.User proxy = proxyId == null ? null : store.users.get(proxyId);
        if (proxy == null && proxyId != null) proxy = store.userByCode(proxyId);
        if (proxy == null) throw OfficeServer.Failure.notFound("转签人不存在");
        if (proxy.id.equals(f.startUserId) || f.approvers.contains(proxy.id)) throw OfficeServer.Failure.badRequest("转签人已在审批流程中");
        f.approvers.set(f.step, proxy.id);
        f.transferredBy.add(user.id);
        f.taskId = "t" + nextId++;
        return true;
    }

    /**
     * One kind of request user submitted (ApplyDataParam: staffId, the caller's when absent;
     * keyword in the title or a form field), newest first: the form's fields, then the row's own
     * (auditResult 0 in approval, 1 passed, 2 rejected, 3 revoked; a replace-card's day and reason).
     */
    private Object applyList(Store.User user, int templateType, JsonObject q) {
        String staffId = OfficeServer.str(q, "staffId");
        if (staffId != null && !staffId.isEmpty() && !staffId.equals(user.code) && !staffId.equals(user.id)) {
            throw new OfficeServer.Failure(403, 403, "无权查看他人的申请");
        }
        String keyword = OfficeServer.str(q, "keyword");
        List<Flow> hits = new ArrayList<>();
        for (Flow f : flows.values()) {
            if (f.templateType != templateType || !f.startUserId.equals(user.id)) continue;
            boolean found = keyword == null || keyword.isEmpty() || f.title.contains(keyword);
            for (Object value : f.form.values()) found = found || String.valueOf(value).contains(keyword);
            if (found) hits.add(f);
        }
        return page(hits, q, f -> {
            Map<String, Object> m = new LinkedHashMap<>(f.form);
            String approver = currentApprover(f);
            m.put("id", f.businessKey);
            m.put("staffId", user.code);
            m.put("staffName", user.fullName);
            m.put("processTitle", f.title);
            m.put("auditResult", f.status - 1);
            m.put("currentApprove", approver == null ? "" : store.user(approver).fullName);
            m.put("applyTime", f.startTime.format(DATE_TIME));
            m.put("submitTime", f.startTime.format(DATE_TIME));
            m.put("applyStaffId", user.code);
            m.put("applyStaffName", user.fullName);
            m.put("supplementDate", f.form.get("reissueTime"));
            m.put("supplementReason", f.form.get("reissueReasons"));
            return m;
        });
    }

    String templateName(int type) {
        for (Template t : templates) if (t.type == type) return t.name;
        return "审批";
    }

    String currentApprover(Flow f) {
        return f.status == IN_APPROVAL ? f.approvers.get(f.step) : null;
    }

    Flow flowOfTask(String taskId) {
        for (Flow f : flows.values()) if (taskId.equals(f.taskId)) return f;
        return null;
    }

    /** Approves or rejects the task waiting on user; anything else is refused. */
    Flow decide(Store.User user, String taskId, boolean approve, String comment) {
        Flow f = taskId == null ? null : flowOfTask(taskId);
        if (f == null || !user.id.equals(currentApprover(f))) throw new OfficeServer.Failure(403, TASK_GONE, "该审批已处理或您不是当前审批人");
        if (!approve && (comment == null || comment.trim().isEmpty())) throw OfficeServer.Failure.badRequest("驳回须填写审批意见");
        Handled h = new Handled();
        h.taskId = f.taskId;
        h.userId = user.id;
        h.approved = approve;
        h.comment = comment;
        h.time = now().format(DATE_TIME);
        f.handled.add(h);
        f.readBy.add(user.id);
        if (!approve) {
            f.status = REJECTED;
            f.taskId = null;
        } else if (f.step + 1 < f.approvers.size()) {
            f.step++;
            f.taskId = "t" + nextId++;
        } else {
            f.status = PASSED;
            f.taskId = null;
        }
        return f;
    }

    private Object batch(Store.User user, JsonObject body, boolean approve) {
        JsonArray ids = body.has("taskIdList") && body.get("taskIdList").isJsonArray() ? body.getAsJsonArray("taskIdList") : null;
        if (ids == null || ids.isEmpty()) throw OfficeServer.Failure.badRequest("请选择审批单");
        String comment = OfficeServer.str(body, "comment");
        // Every task is checked before any is decided, so a refused batch changes nothing.
        for (JsonElement id : ids) {
            Flow f = flowOfTask(id.getAsString());
            if (f == null || !user.id.equals(currentApprover(f))) throw new OfficeServer.Failure(403, TASK_GONE, "该审批已处理或您不是当前审批人");
        }
        for (JsonElement id : ids) decide(user, id.getAsString(), approve, comment);
        return true;
    }

    /**
     * Adds signers to the flow whose task waits on user (ProcessInfoParam: taskId, tabType,
     * addUserList of ids or codes, comment): tabType "0" puts them before user, who decides again
     * after them; any other tabType approves for user and hands the flow to them next.
     */
    private Object addSigners(Store.User user, JsonObject body) {
        String taskId = OfficeServer.str(body, "taskId");
        Flow f = taskId == null ? null : flowOfTask(taskId);
        if (f == null || !user.id.equals(currentApprover(f))) throw new OfficeServer.Failure(403, TASK_GONE, "该审批已处理或您不是当前审批人");
        List<String> added = new ArrayList<>();
        if (body.has("addUserList") && body.get("addUserList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("addUserList")) {
                Store.User u = store.users.get(e.getAsString());
                if (u == null) u = store.userByCode(e.getAsString());
                if (u == null) throw OfficeServer.Failure.notFound("加签人不存在");
                if (u.id.equals(user.id) || u.id.equals(f.startUserId) || f.approvers.contains(u.id)) throw OfficeServer.Failure.badRequest("加签人已在审批流程中");
                added.add(u.id);
            }
        }
        if (added.isEmpty()) throw OfficeServer.Failure.badRequest("请选择加签人");
        if ("0".equals(OfficeServer.str(body, "tabType"))) {
            f.approvers.addAll(f.step, added);
            f.taskId = "t" + nextId++;
        } else {
            f.approvers.addAll(f.step + 1, added);
            decide(user, taskId, true, OfficeServer.str(body, "comment"));
        }
        return true;
    }

    /** One task's decision (TaskParam: taskId, comment). */
    private Object task(Store.User user, JsonObject body, boolean approve) {
        decide(user, OfficeServer.str(body, "taskId"), approve, OfficeServer.str(body, "comment"));
        return true;
    }

    /** True when every flow named waits on user, so one decision may cover them all. */
    private Object checkBatch(Store.User user, JsonArray ids) {
        for (JsonElement id : ids) {
            Flow f = flows.get(id.getAsString());
            if (f == null || !user.id.equals(currentApprover(f))) return false;
        }
        return true;
    }

    private Object markRead(Store.User user, String processInstanceId) {
        Flow f = flows.get(processInstanceId);
        if (f == null) throw OfficeServer.Failure.notFound("审批单不存在");
        f.readBy.add(user.id);
        return true;
    }

    /** The template tree: group → template, of one app (appIdType) or all. */
    private Object options(Integer appIdType) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Template t : templates) {
            if (appIdType != null && t.appIdType != appIdType) continue;
            Map<String, Object> g = groups.computeIfAbsent(t.groupId, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.groupId);
                m.put("name", t.groupName);
                m.put("children", new ArrayList<Map<String, Object>>());
                return m;
            });
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", String.valueOf(t.type));
            child.put("name", t.name);
            child.put("children", null);
            @SuppressWarnings("unchecked") List<Map<String, Object>> children = (List<Map<String, Object>>) g.get("children");
            children.add(child);
        }
        return new ArrayList<>(groups.values());
    }

    private static boolean handledBy(Flow f, String userId) {
        for (Handled h : f.handled) if (h.userId.equals(userId)) return true;
        return false;
    }

    private Object list(Store.User user, JsonObject q) {
        String readFlag = OfficeServer.str(q, "readFlag");
        Integer type = q.has("type") && !q.get("type").isJsonNull() ? q.get("type").getAsInt() : null;
        boolean mine = "1".equals(readFlag);
        if (!mine && (type == null || type < 1 || type > 3)) throw OfficeServer.Failure.badRequest("type 只能为 1、2、3");
        Set<String> statuses = new LinkedHashSet<>();
        if (q.has("flowStatusList") && q.get("flowStatusList").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("flowStatusList")) statuses.add(e.getAsString());
        }
        if (q.has("flowStatus") && !q.get("flowStatus").isJsonNull()) statuses.add(q.get("flowStatus").getAsString());
        Integer alreadyRead = q.has("alreadyRead") && !q.get("alreadyRead").isJsonNull() ? q.get("alreadyRead").getAsInt() : null;
        String group = OfficeServer.str(q, "templateGroupId");
        Integer appIdType = q.has("appIdType") && !q.get("appIdType").isJsonNull() ? q.get("appIdType").getAsInt() : null;
        Set<String> startUsers = new LinkedHashSet<>();
        if (q.has("startUserIds") && q.get("startUserIds").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("startUserIds")) startUsers.add(e.getAsString());
        }
        String from = OfficeServer.str(q, "startDate");
        String to = OfficeServer.str(q, "endDate");
        String keyword = OfficeServer.str(q, "content");
        List<Flow> hits = new ArrayList<>();
        for (Flow f : flows.values()) {
            boolean in;
            if (mine) in = f.startUserId.equals(user.id);
            else if (type == 1) in = user.id.equals(currentApprover(f));
            else if (type == 2) in = handledBy(f, user.id);
            else in = f.copyTo.contains(user.id);
            if (!in) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(f.status))) continue;
            if (alreadyRead != null && (alreadyRead == 1) != f.readBy.contains(user.id)) continue;
            if (group != null && !group.isEmpty() && !inTemplates(f, group)) continue;
            if (appIdType != null && appIdTypeOf(f.templateType) != appIdType) continue;
            Store.User starter = store.user(f.startUserId);
            if (!startUsers.isEmpty() && !startUsers.contains(starter.id) && !startUsers.contains(starter.code)) continue;
            LocalDate day = f.startTime.toLocalDate();
            if (from != null && !from.isEmpty() && to != null && !to.isEmpty()
                    && (day.isBefore(LocalDate.parse(from.substring(0, 10))) || day.isAfter(LocalDate.parse(to.substring(0, 10))))) continue;
            if (keyword != null && !keyword.isEmpty() && !f.title.contains(keyword) && !starter.fullName.contains(keyword)) continue;
            hits.add(f);
        }
        return page(hits, q, f -> row(f, user));
    }

    /** One page (current, size) of the flows, newest first, each as its row. */
    private static Map<String, Object> page(List<Flow> hits, JsonObject q, java.util.function.Function<Flow, Object> row) {
        hits.sort((a, b) -> b.startTime.compareTo(a.startTime));
        return slice(hits, q, row);
    }

    /** One page (current, size) of the hits in their order, each as its row. */
    private static <T> Map<String, Object> slice(List<T> hits, JsonObject q, java.util.function.Function<T, Object> row) {
        int size = q.has("size") && !q.get("size").isJsonNull() ? q.get("size").getAsInt() : 10;
        int current = q.has("current") && !q.get("current").isJsonNull() ? q.get("current").getAsInt() : 1;
        if (size < 1 || current < 1) throw OfficeServer.Failure.badRequest("分页参数有误");
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(hits.size(), current * size); i++) records.add(row.apply(hits.get(i)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        page.put("total", hits.size());
        page.put("current", current);
        page.put("size", size);
        page.put("pages", (hits.size() + size - 1) / size);
        return page;
    }

    /** The list filter's template codes, joined as the app's picker joins its columns (a group, then one of its templates): the flow matches each. */
    private boolean inTemplates(Flow f, String codes) {
        for (String code : codes.split(",")) {
            if (!code.equals(String.valueOf(f.templateType)) && !code.equals(groupOf(f.templateType))) return false;
        }
        return true;
    }

    private String groupOf(int type) {
        for (Template t : templates) if (t.type == type) return t.groupId;
        return null;
    }

    private int appIdTypeOf(int type) {
        for (Template t : templates) if (t.type == type) return t.appIdType;
        return 0;
    }

    /**
     * The home to-do list (GetToDoListRequestParams: size, current): the replace-card flows waiting
     * on user, newest first, as the home's to-do rows (Record) of type "3", id the flow's.
     */
    private Object toDo(Store.User user, JsonObject q) {
        List<Flow> hits = new ArrayList<>();
        for (Flow f : flows.values()) {
            if (f.templateType == 2 && user.id.equals(currentApprover(f))) hits.add(f);
        }
        JsonObject paging = new JsonObject();
        String size = OfficeServer.str(q, "size");
        String current = OfficeServer.str(q, "current");
        if (size != null && !size.isEmpty()) paging.addProperty("size", Integer.parseInt(size));
        if (current != null && !current.isEmpty()) paging.addProperty("current", Integer.parseInt(current));
        return page(hits, paging, f -> {
            Store.User starter = store.user(f.startUserId);
            Store.Department dept = starter.orgId == null ? null : store.departments.get(starter.orgId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.processInstanceId);
            m.put("type", "3");
            m.put("auditStatus", String.valueOf(f.status));
            m.put("createTime", f.startTime.format(DATE_TIME));
            m.put("detailId", f.businessKey);
            m.put("userId", starter.id);
            m.put("userName", starter.fullName);
            m.put("departmentInfo", dept == null ? "" : dept.name);
            m.put("imageUrl", starter.headImgUrl);
            return m;
        });
    }

    /** One list row (ApprovalDataList). */
    private Map<String, Object> row(Flow f, Store.User viewer) {
        Store.User starter = store.user(f.startUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.processInstanceId);
        m.put("processInstanceId", f.processInstanceId);
        m.put("businessKey", f.businessKey);
        m.put("startUserCode", starter.code);
        m.put("startUserName", starter.fullName);
        m.put("staffId", starter.code);
        m.put("staffName", starter.fullName);
        m.put("templateType", f.templateType);
        m.put("taskId", viewer.id.equals(currentApprover(f)) ? f.taskId : null);
        m.put("flowStatus", f.status);
        m.put("alreadyRead", f.readBy.contains(viewer.id) ? 1 : 2);
        m.put("flowType", 1);
        m.put("startTime", f.startTime.format(DATE_TIME));
        m.put("processTitle", f.title);
        String approver = currentApprover(f);
        m.put("currentApprove", approver == null ? "" : store.user(approver).fullName);
        m.put("formFieldMap", listForm(f));
        if (f.templateType == 10) {
            // A taxi request's row is a custom form's: its title, then the fields shown under it.
            List<Object> fields = new ArrayList<>();
            String[][] shown = {{"标题", null}, {"出发地", "startOutPlace"}, {"目的地", "destination"}, {"用车日期", "useTaxiDate"}};
            for (String[] field : shown) fields.add(Map.of("key", field[0], "value", String.valueOf(field[1] == null ? f.title : f.form.get(field[1]))));
            m.put("customFormFieldMap", fields);
        }
        return m;
    }

    /**
     * A request's form under the names its list row reads (ApprovalData): an overtime's or outing's start,
     * hours and reason, a trip's reason and an adjustment's destination, a batch overtime's department,
     * that department's head and the hours of all its forms.
     */
    private Map<String, Object> listForm(Flow f) {
        Map<String, Object> form = new LinkedHashMap<>(f.form);
        form.put("title", f.title);
        String kind = f.templateType == 3 ? "ot" : f.templateType == 4 ? "out" : null;
        if (kind != null && form.containsKey(kind + "StartTime")) {
            form.put("startTime", form.get(kind + "StartTime"));
            form.put("durationValue", form.get(kind + "Hour"));
            form.put("unit", "小时");
            form.put("reason", kind.equals("out") ? form.get("outReason") : otReasonName(String.valueOf(form.get("otReasonType"))));
        }
        if (f.templateType == 5) {
            form.put("reason", form.get("businessTripReason"));
            form.put("destination", form.get("destinationCity"));
        }
        if (f.form.get("otFromList") instanceof JsonArray) {
            double hours = 0;
            for (JsonElement e : (JsonArray) f.form.get("otFromList")) hours += Double.parseDouble(OfficeServer.str(e.getAsJsonObject(), "otHour"));
            String head = "";
            for (Store.Department d : store.departments.values()) {
                if (d.name.equals(form.get("departmentPerson")) && leaders.containsKey(d.id)) head = store.user(leaders.get(d.id)).fullName;
            }
            form.put("otDepartment", form.get("departmentPerson"));
            form.put("headDepartment", head);
            form.put("otApplyDuration", trim(hours));
        }
        return form;
    }

    /** The name of an overtime reason of seed "attendance.otReasons" by its key. */
    private String otReasonName(String key) {
        for (JsonElement e : store.attendance.getAsJsonArray("otReasons")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }
    /**
     * Leave balances (Vacation) of the kinds in seed "attendance.vacations" (id, name, unit 1 =
     * hours, quota): leave requests passed are used, those still in approval in use, by the
     * vacationItemId and duration of their form.
     */
    private Object vacationOverview(Store.User user, String staffId) {
        if (!staffId.equals(user.code) && !staffId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "无权查看他人的假期");
        JsonArray kinds = store.attendance != null && store.attendance.has("vacations") ? store.attendance.getAsJsonArray("vacations") : new JsonArray();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : kinds) list.add(balance(user, e.getAsJsonObject()));
        return list;
    }

    /** One kind's balance of user (Vacation): quotaUnit 1 hours, 2 days. */
    private Map<String, Object> balance(Store.User user, JsonObject kind) {
        String id = kind.get("id").getAsString();
        double used = taken(user, id, PASSED), inUse = taken(user, id, IN_APPROVAL);
        double total = kind.get("quota").getAsDouble();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vacationItemId", id);
        m.put("vacationName", kind.get("name").getAsString());
        m.put("quotaUnit", kind.get("unit").getAsInt() == 1 ? 1 : 2);
        m.put("totalQuota", total);
        m.put("usedQuota", used);
        m.put("inUseQuota", inUse);
        m.put("remainingQuota", total - used - inUse);
        m.put("expiredQuota", 0.0);
        return m;
    }

    /**
     * A staff member's leave requests (ApplyDataParam: staffId, the caller's code when absent;
     * keyword in the title or the state's name), newest first, as VacationDataList rows: the form's startTime and
     * endTime split into date and time, auditResult 0 in approval, 1 passed, 2 rejected, 3 revoked.
     */
    private Object vacationRecords(Store.User user, JsonObject q) {
        String staffId = OfficeServer.str(q, "staffId");
        if (staffId != null && !staffId.isEmpty() && !staffId.equals(user.code) && !staffId.equals(user.id)) {
            throw new OfficeServer.Failure(403, 403, "无权查看他人的假期");
        }
        String keyword = OfficeServer.str(q, "keyword");
        JsonArray kinds = store.attendance != null && store.attendance.has("vacations") ? store.attendance.getAsJsonArray("vacations") : new JsonArray();
        List<Flow> hits = new ArrayList<>();
        for (Flow f : flows.values()) {
            if (f.templateType == 1 && f.startUserId.equals(user.id) && (keyword == null || f.title.contains(keyword) || STATUS_NAMES.get(f.status).equals(keyword))) hits.add(f);
        }
        return page(hits, q, f -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.processInstanceId);
            m.put("processNo", f.businessKey);
            m.put("staffId", user.code);
            m.put("staffName", user.fullName);
            m.put("processTitle", f.title);
            m.put("applyTime", f.startTime.format(DATE_TIME));
            m.put("auditResult", f.status - 1);
            String approver = currentApprover(f);
            m.put("currentApprove", approver == null ? "" : store.user(approver).fullName);
            Object kind = f.form.get("vacationItemId");
            m.put("vacationItemId", kind);
            for (JsonElement e : kinds) {
                if (e.getAsJsonObject().get("id").getAsString().equals(kind)) m.put("vacationItemName", e.getAsJsonObject().get("name").getAsString());
            }
            String[] begin = String.valueOf(f.form.getOrDefault("startTime", "")).split(" ", 2);
            String[] end = String.valueOf(f.form.getOrDefault("endTime", "")).split(" ", 2);
            m.put("vacationBeginDate", begin[0]);
            m.put("vacationBeginTime", begin.length > 1 ? begin[1] : "");
            m.put("vacationEndDate", end[0]);
            m.put("vacationEndTime", end.length > 1 ? end[1] : "");
            m.put("vacationReason", f.form.get("leaveReason"));
            return m;
        });
    }

    /**
     * The leave user has of kind id in flows of status: the durations of their leave requests, less
     * what passed cancellations (template 9) gave back.
     */
    private double taken(Store.User user, String id, int status) {
        double sum = 0;
        for (Flow f : flows.values()) {
            if (f.status != status || !f.startUserId.equals(user.id) || !id.equals(f.form.get("vacationItemId"))) continue;
            if (f.templateType == 1) sum += Double.parseDouble(String.valueOf(f.form.getOrDefault("durationValue", "0")));
            if (f.templateType == 9 && status == PASSED) sum -= Double.parseDouble(String.valueOf(f.form.get("cancelTime")));
        }
        return sum;
    }

    /** user's passed leave request named by the body's vacationFormId (its flow's id). */
    private Flow passedLeave(Store.User user, JsonObject q) {
        String id = OfficeServer.str(q, "vacationFormId");
        Flow f = id == null ? null : flows.get(id);
        if (f == null || f.templateType != 1 || !f.startUserId.equals(user.id)) throw OfficeServer.Failure.notFound("请假单不存在");
        if (f.status != PASSED) throw OfficeServer.Failure.badRequest("只能对审批通过的请假销假");
        return f;
    }

    /** The days of leave that cancellations in approval or passed already take back. */
    private Set<String> cancelledDays(Flow leave) {
        Set<String> days = new LinkedHashSet<>();
        for (Flow c : flows.values()) {
            if (c.templateType == 9 && (c.status == IN_APPROVAL || c.status == PASSED) && leave.processInstanceId.equals(c.form.get("vacationFormId"))) {
                days.addAll(List.of(String.valueOf(c.form.get("attendanceDates")).split(",")));
            }
        }
        return days;
    }

    /** The working days a leave request covers (its startTime's day to its endTime's), as yyyy-MM-dd. */
    private List<String> leaveDays(Flow leave) {
        List<String> days = new ArrayList<>();
        LocalDate to = LocalDate.parse(String.valueOf(leave.form.get("endTime")).substring(0, 10));
        for (LocalDate d = LocalDate.parse(String.valueOf(leave.form.get("startTime")).substring(0, 10)); !d.isAfter(to); d = d.plusDays(1)) {
            if (workDays().contains(d.getDayOfWeek().getValue())) days.add(d.toString());
        }
        return days;
    }

    /**
     * The days of a passed leave request (RevocationDetailParam: vacationFormId, an optional
     * cancelBeginDate..cancelEndDate) as CancelDetailData: the shift's hours, selectable unless a
     * cancellation already takes the day back.
     */
    private Object cancelDetails(Store.User user, JsonObject q) {
        Flow leave = passedLeave(user, q);
        String from = OfficeServer.str(q, "cancelBeginDate"), to = OfficeServer.str(q, "cancelEndDate");
        Set<String> cancelled = cancelledDays(leave);
        List<Object> rows = new ArrayList<>();
        for (String day : leaveDays(leave)) {
            if (from != null && !from.isEmpty() && day.compareTo(from.substring(0, 10)) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to.substring(0, 10)) > 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("attendanceDate", day);
            m.put("timeDetail", store.attendance.get("clockIn").getAsString() + "-" + store.attendance.get("clockOut").getAsString());
            m.put("canSelect", cancelled.contains(day) ? 0 : 1);
            rows.add(m);
        }
        return rows;
    }

    /** The chosen days (attendanceDates), each a day of the leave not yet taken back; refused otherwise. */
    private List<String> cancelDays(Flow leave, JsonObject q) {
        List<String> days = new ArrayList<>();
        if (q.has("attendanceDates") && q.get("attendanceDates").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("attendanceDates")) days.add(e.getAsString());
        }
        if (days.isEmpty()) throw OfficeServer.Failure.badRequest("销假明细不能为空");
        Set<String> cancelled = cancelledDays(leave);
        for (String day : days) {
            if (!leaveDays(leave).contains(day) || cancelled.contains(day)) throw OfficeServer.Failure.badRequest(day + "不可销假");
        }
        return days;
    }

    /**
     * The leave the chosen days give back (VacationCancelTime): a day each, or 8 hours a day for a
     * kind counted in hours, at most the request's duration.
     */
    private Map<String, Object> cancelTime(Flow leave, JsonObject q) {
        boolean hours = "小时".equals(leave.form.get("unit"));
        double time = Math.min(cancelDays(leave, q).size() * (hours ? 8 : 1), Double.parseDouble(String.valueOf(leave.form.get("durationValue"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cancelTime", trim(time));
        m.put("unit", hours ? "小时" : "天");
        return m;
    }

    /**
     * A cancellation of taken leave (VacationCancelSubmitParams): a flow of template 9 waiting on
     * the applicant's approver; once passed, its days return to the kind's balance.
     */
    private Object submitCancel(Store.User user, JsonObject body) {
        Flow leave = passedLeave(user, body);
        String reason = OfficeServer.str(body, "cancelReason");
        if (reason == null || reason.trim().isEmpty()) throw OfficeServer.Failure.badRequest("请输入销假原因");
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("formType", "1");
        form.put("vacationFormId", leave.processInstanceId);
        form.put("vacationItemId", leave.form.get("vacationItemId"));
        form.put("attendanceDates", String.join(",", cancelDays(leave, body)));
        form.put("cancelTime", cancelTime(leave, body).get("cancelTime"));
        form.put("cancelReason", reason);
        start(user, 9, null, null, form, List.of());
        return true;
    }

    /** What is left of a kind's quota once the leave passed and still in approval are taken. */
    private double remaining(Store.User user, JsonObject kind) {
        String id = kind.get("id").getAsString();
        return kind.get("quota").getAsDouble() - taken(user, id, PASSED) - taken(user, id, IN_APPROVAL);
    }

    private static String trim(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A kind of leave of seed "attendance.vacations" by its id (a kind's rule id is the same). */
    private JsonObject vacationKind(String id) {
        if (store.attendance != null && store.attendance.has("vacations")) {
            for (JsonElement e : store.attendance.getAsJsonArray("vacations")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw OfficeServer.Failure.notFound("假期类型不存在");
    }

    /** The kinds of leave a staff member may ask for (VacationItem), each its own rule, then the cancel entry. */
    private Object vacationItems(Store.User user, String staffId) {
        if (!staffId.equals(user.code) && !staffId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "无权查看他人的假期");
        List<Object> items = new ArrayList<>();
        if (store.attendance != null && store.attendance.has("vacations")) {
            for (JsonElement e : store.attendance.getAsJsonArray("vacations")) {
                JsonObject kind = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vacationItemId", kind.get("id").getAsString());
                m.put("vacationItemName", kind.get("name").getAsString());
                m.put("vacationRuleId", kind.get("id").getAsString());
                m.put("vacationRuleName", kind.get("name").getAsString());
                items.add(m);
            }
        }
        // The entry that opens the list of passed leave to cancel (HolidayTypeActivity: id "-1").
        items.add(Map.of("vacationItemId", "-1", "vacationItemName", "销假"));
        return items;
    }

    /**
     * A kind's rule (VacationRule): one range of dates (plan 2), asked in days (duration unit 2) or
     * hours (1) as the kind's unit, its balance shown, no attachment required.
     */
    private Object vacationRule(Store.User user, String ruleId) {
        JsonObject kind = vacationKind(ruleId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vacationApplyPlan", 2);
        m.put("vacationApplyDurationUnit", kind.get("unit").getAsInt() == 1 ? 1 : 2);
        m.put("vacationApplyMinDuration", 1);
        m.put("displayBalance", 1);
        m.put("mustUploadAttachment", 0);
        return m;
    }

    /**
     * The duration of a leave (CalcVacationDurationParams, dates yyyy-MM-dd, times HH:mm): the
     * working days (seed "attendance.workDays", 1 Monday .. 7 Sunday) from beginDate to endDate; in
     * hours when times are given on one day, else 8 a working day.
     */
    private Object vacationDuration(JsonObject q) {
        String begin = OfficeServer.str(q, "beginDate"), end = OfficeServer.str(q, "endDate");
        if (begin == null || end == null) throw OfficeServer.Failure.badRequest("请选择开始和结束时间");
        LocalDate from = LocalDate.parse(begin.substring(0, 10)), to = LocalDate.parse(end.substring(0, 10));
        if (to.isBefore(from)) throw OfficeServer.Failure.badRequest("结束时间不能早于开始时间");
        Set<Integer> workDays = workDays();
        int days = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (workDays.contains(d.getDayOfWeek().getValue())) days++;
        String beginTime = OfficeServer.str(q, "beginTime"), endTime = OfficeServer.str(q, "endTime");
        double duration = days;
        if (beginTime != null && endTime != null && !beginTime.isEmpty() && !endTime.isEmpty()) {
            duration = from.equals(to) ? java.time.Duration.between(java.time.LocalTime.parse(beginTime), java.time.LocalTime.parse(endTime)).toMinutes() / 60.0 : days * 8;
        }
        if (duration <= 0) throw OfficeServer.Failure.badRequest("请假时长须大于0");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("leaveDuration", duration);
        m.put("nonFixedTimeDesc", null);
        return m;
    }

    /** The working days of the week (seed "attendance.workDays", 1 Monday .. 7 Sunday). */
    private Set<Integer> workDays() {
        Set<Integer> workDays = new LinkedHashSet<>();
        if (store.attendance != null && store.attendance.has("workDays")) {
            for (JsonElement e : store.attendance.getAsJsonArray("workDays")) workDays.add(e.getAsInt());
        }
        return workDays;
    }

    /** The hours from the body's start to its end ("yyyy-MM-dd HH:mm"), to one decimal; refused unless the end is later. */
    private Object hours(Store.User user, JsonObject q, String startName, String endName) {
        String start = OfficeServer.str(q, startName), end = OfficeServer.str(q, endName);
        if (start == null || end == null) throw OfficeServer.Failure.badRequest("请选择开始和结束时间");
        long minutes = java.time.Duration.between(LocalDateTime.parse(start.substring(0, 16), MINUTE), LocalDateTime.parse(end.substring(0, 16), MINUTE)).toMinutes();
        if (minutes <= 0) throw OfficeServer.Failure.badRequest("结束时间须晚于开始时间");
        return Math.round(minutes / 6.0) / 10.0;
    }

    /** The business-trip settings of seed "attendance.travel". */
    private JsonObject travel() {
        if (store.attendance == null || !store.attendance.has("travel")) throw OfficeServer.Failure.notFound("未配置出差选项");
        return store.attendance.getAsJsonObject("travel");
    }

    /**
     * The business-trip form's options for a staff member (TravelBaseProcess): trip types, posts
     * (the user's own, by job name, preselected), the provinces and cities, the transport kinds and
     * their classes; no contract preset, approvers fixed.
     */
    private Object travelOptions(Store.User user, String staffId) {
        if (!staffId.equals(user.code) && !staffId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "无权查看他人的出差选项");
        JsonObject travel = travel();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("businessTripType", travel.get("tripTypes"));
        m.put("postOptions", travel.get("posts"));
        for (JsonElement e : travel.getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(user.jobName)) {
                m.put("postId", e.getAsJsonObject().get("id").getAsString());
                m.put("postName", user.jobName);
            }
        }
        m.put("areaOptions", travel.get("areas"));
        m.put("newModeOfTransport", travel.get("transport"));
        m.put("canModifyApprover", false);
        m.put("isMarketing", 0);
        return m;
    }

    /** The expense contracts (TravelDTO) whose name holds name; all of them for none. */
    private Object travelContracts(String name) {
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : travel().getAsJsonArray("contracts")) {
            if (name == null || e.getAsJsonObject().get("name").getAsString().contains(name.trim())) hits.add(e);
        }
        return hits;
    }

    /**
     * The days of a business trip (CalcTravelHourParams, "yyyy-MM-dd" with any time after it): the
     * calendar days from the start day to the end day, both counted; refused when the end is earlier.
     */
    private Object travelDays(JsonObject q) {
        String start = OfficeServer.str(q, "startTime"), end = OfficeServer.str(q, "endTime");
        if (start == null || end == null) throw OfficeServer.Failure.badRequest("请选择开始和结束时间");
        LocalDate from = LocalDate.parse(start.substring(0, 10)), to = LocalDate.parse(end.substring(0, 10));
        if (to.isBefore(from)) throw OfficeServer.Failure.badRequest("结束时间不能早于开始时间");
        return java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
    }

    /**
     * A business trip (TravelSubmitParams, formType "1") or a passed trip's adjustment
     * (TravelAdjSubmitParams, formType "2"): a flow of template 5 whose form keeps the plain fields,
     * the names the review shows (cities as "province/city", transport, trip type, contract, from
     * seed "attendance.travel"), the trip's days, and the destinations' ids.
     */
    private Object submitTravel(Store.User user, JsonObject body, String formType) {
        Map<String, Object> form = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) form.put(e.getKey(), e.getValue().getAsString());
        }
        form.put("formType", formType);
        JsonObject travel = travel();
        form.put("departureCity", cityNames(travel, body.get("departureCityId")));
        form.put("transitCity", cityNames(travel, body.get("transitCityId")));
        form.put("destinationCity", cityNames(travel, body.get("destinationCityId")));
        form.put("destinationCityIds", cityIds(body.get("destinationCityId")));
        List<String> modes = new ArrayList<>();
        if (body.has("modeOfTransport") && body.get("modeOfTransport").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("modeOfTransport")) {
                for (JsonElement kind : travel.getAsJsonArray("transport")) {
                    String name = nameOf(kind.getAsJsonObject().getAsJsonArray("values"), id.getAsString());
                    if (name != null) modes.add(name);
                }
            }
        }
        form.put("modeOfTransport", String.join(" ", modes));
        form.put("businessTripTypeName", nameOf(travel.getAsJsonArray("tripTypes"), OfficeServer.str(body, "businessTripType")));
        form.put("contractName", nameOf(travel.getAsJsonArray("contracts"), OfficeServer.str(body, "contractId")));
        String start = OfficeServer.str(body, "startTime"), end = OfficeServer.str(body, "endTime");
        if (start != null && !start.isEmpty() && end != null && !end.isEmpty()) {
            JsonObject range = new JsonObject();
            range.addProperty("startTime", start);
            range.addProperty("endTime", end);
            form.put("businessTripDuration", String.valueOf(travelDays(range)));
        }
        start(user, 5, null, null, form, List.of());
        return true;
    }

    /** The name of the entry (id, name) of list with that id, or null. */
    private static String nameOf(JsonArray list, String id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        return null;
    }

    /** TravelCity values (one or a list) as "province/city" names joined with ", ", as the form shows them. */
    private static String cityNames(JsonObject travel, JsonElement cities) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : cities == null || cities.isJsonNull() ? new JsonArray() : cities.isJsonArray() ? cities.getAsJsonArray() : single(cities)) {
            for (JsonElement area : travel.getAsJsonArray("areas")) {
                JsonObject province = area.getAsJsonObject().getAsJsonObject("province");
                if (!province.get("id").getAsString().equals(OfficeServer.str(c.getAsJsonObject(), "provinceId"))) continue;
                String city = nameOf(area.getAsJsonObject().getAsJsonArray("cityList"), OfficeServer.str(c.getAsJsonObject(), "cityId"));
                if (city != null) names.add(province.get("name").getAsString() + "/" + city);
            }
        }
        return String.join(", ", names);
    }

    /** TravelCity values as "provinceId:cityId" joined with ",". */
    private static String cityIds(JsonElement cities) {
        List<String> ids = new ArrayList<>();
        for (JsonElement c : cities == null || cities.isJsonNull() ? new JsonArray() : cities.isJsonArray() ? cities.getAsJsonArray() : single(cities)) {
            ids.add(OfficeServer.str(c.getAsJsonObject(), "provinceId") + ":" + OfficeServer.str(c.getAsJsonObject(), "cityId"));
        }
        return String.join(",", ids);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** user's passed trip of businessKey, which no adjustment in approval holds; refused otherwise. */
    private Flow adjustable(Store.User user, String businessKey) {
        Flow trip = businessKey == null ? null : flowOfKey(businessKey);
        if (trip == null || trip.templateType != 5 || !"1".equals(trip.form.get("formType")) || !trip.startUserId.equals(user.id)) throw OfficeServer.Failure.notFound("出差单不存在");
        if (trip.status != PASSED) throw OfficeServer.Failure.badRequest("只能调整审批通过的出差");
        if (latestAdjustment(trip, IN_APPROVAL) != null) throw OfficeServer.Failure.badRequest("该出差已有调整在审批中");
        return trip;
    }

    /** The newest adjustment of trip in that state, or null. */
    private Flow latestAdjustment(Flow trip, int status) {
        List<Flow> found = onTrip(trip, "2", status);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The flows on trip of formType ("2" adjustment, "3" expense feedback) in one of statuses, in their order. */
    private List<Flow> onTrip(Flow trip, String formType, int... statuses) {
        List<Flow> found = new ArrayList<>();
        for (Flow f : flows.values()) {
            if (f.templateType == 5 && formType.equals(f.form.get("formType")) && trip.businessKey.equals(f.form.get("businessTravelId"))
                    && java.util.stream.IntStream.of(statuses).anyMatch(status -> status == f.status)) found.add(f);
        }
        return found;
    }

    /**
     * The places a passed trip's adjustment may start from (AreaOptions): the destinations of its
     * newest passed adjustment, else its own, by province.
     */
    private Object lastPlaces(Store.User user, String businessKey) {
        Flow trip = adjustable(user, businessKey);
        Flow last = latestAdjustment(trip, PASSED);
        String ids = String.valueOf((last != null ? last : trip).form.getOrDefault("destinationCityIds", ""));
        List<Object> areas = new ArrayList<>();
        for (JsonElement area : travel().getAsJsonArray("areas")) {
            JsonObject province = area.getAsJsonObject().getAsJsonObject("province");
            JsonArray cities = new JsonArray();
            for (JsonElement city : area.getAsJsonObject().getAsJsonArray("cityList")) {
                if (List.of(ids.split(",")).contains(province.get("id").getAsString() + ":" + city.getAsJsonObject().get("id").getAsString())) cities.add(city);
            }
            if (!cities.isEmpty()) areas.add(Map.of("province", province, "cityList", cities));
        }
        return areas;
    }

    /**
     * A trip's review detail (TravelDetail): the stored form, and for its applicant whether the
     * trip may still be adjusted (adjustmentStatus 0 once passed with no adjustment in approval, else
     * 1) or given its expense feedback (feedbackStatus 0 once passed with none in approval or passed, else 1).
     */
    private Object travelDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 5);
        Flow trip = flowOfKey(businessKey);
        boolean ownPassed = trip.status == PASSED && "1".equals(trip.form.get("formType")) && trip.startUserId.equals(viewer.id);
        m.put("adjustmentStatus", ownPassed && latestAdjustment(trip, IN_APPROVAL) == null ? 0 : 1);
        m.put("feedbackStatus", ownPassed && feedbackOf(trip) == null ? 0 : 1);
        m.remove("destinationCityIds");
        return m;
    }

    /** The expense feedback (formType "3") of trip in approval or passed, or null. */
    private Flow feedbackOf(Flow trip) {
        List<Flow> found = onTrip(trip, "3", IN_APPROVAL, PASSED);
        return found.isEmpty() ? null : found.get(0);
    }

    /** user's passed trip of businessKey that has no expense feedback yet; refused otherwise. */
    private Flow feedbackable(Store.User user, String businessKey) {
        Flow trip = businessKey == null ? null : flowOfKey(businessKey);
        if (trip == null || trip.templateType != 5 || !"1".equals(trip.form.get("formType")) || !trip.startUserId.equals(user.id)) throw OfficeServer.Failure.notFound("出差单不存在");
        if (trip.status != PASSED) throw OfficeServer.Failure.badRequest("只能反馈审批通过的出差");
        if (feedbackOf(trip) != null) throw OfficeServer.Failure.badRequest("该出差已反馈");
        return trip;
    }

    /**
     * The expense feedback form of a passed trip (TripProcessInit): the trip as its first leg
     * (adjustment) and its passed adjustments after it, each with its days as yyyy.MM.dd.
     */
    private Object feedbackInit(Store.User user, String businessKey) {
        Flow trip = feedbackable(user, businessKey);
        List<Object> adjustments = new ArrayList<>();
        for (Flow f : onTrip(trip, "2", PASSED)) adjustments.add(leg(f));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("businessTravelId", trip.businessKey);
        m.put("businessTravelProcessNo", trip.businessKey);
        m.put("applyStaffId", user.code);
        m.put("adjustment", leg(trip));
        m.put("adjustmentList", adjustments);
        return m;
    }

    /** One leg of a trip (Adjustment): its stored form, its days as yyyy.MM.dd. */
    private static Map<String, Object> leg(Flow f) {
        Map<String, Object> m = new LinkedHashMap<>(f.form);
        m.put("id", f.businessKey);
        m.put("startTime", String.valueOf(f.form.get("startTime")).replace('-', '.'));
        m.put("endTime", String.valueOf(f.form.get("endTime")).replace('-', '.'));
        m.put("auditResult", f.status - 1);
        return m;
    }

    /**
     * A feedback's subsidy (FeedbackTotalAmountParams, TripProcessInit): the days actually away on
     * each leg (travelActualBeginTime to travelActualEndTime, yyyy.MM.dd, both counted; a leg not
     * yet dated counts none) at seed "attendance.travel.dailySubsidy" a day.
     */
    private String subsidy(JsonObject q) {
        List<JsonElement> legs = new ArrayList<>();
        if (q.has("adjustment") && q.get("adjustment").isJsonObject()) legs.add(q.get("adjustment"));
        if (q.has("adjustmentList") && q.get("adjustmentList").isJsonArray()) q.getAsJsonArray("adjustmentList").forEach(legs::add);
        long days = 0;
        for (JsonElement leg : legs) {
            String begin = OfficeServer.str(leg.getAsJsonObject(), "travelActualBeginTime"), end = OfficeServer.str(leg.getAsJsonObject(), "travelActualEndTime");
            if (begin == null || end == null || begin.isEmpty() || end.isEmpty()) continue;
            LocalDate from = LocalDate.parse(begin.substring(0, 10).replace('.', '-')), to = LocalDate.parse(end.substring(0, 10).replace('.', '-'));
            if (to.isBefore(from)) throw OfficeServer.Failure.badRequest("实际结束日期不能早于实际开始日期");
            days += java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
        }
        return trim(days * travel().get("dailySubsidy").getAsDouble());
    }

    /** A trip's expense feedback (TripProcessInit): a flow of template 5, formType "3", its legs with their actual days kept for its review (TripFeedbackProcess), its subsidy counted again from them. */
    private Object submitFeedback(Store.User user, JsonObject body) {
        Flow trip = feedbackable(user, OfficeServer.str(body, "businessTravelId"));
        String summary = OfficeServer.str(body, "summarize");
        if (summary == null || summary.trim().isEmpty()) throw OfficeServer.Failure.badRequest("请输入出差总结");
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("formType", "3");
        form.put("businessTravelId", trip.businessKey);
        form.put("summarize", summary);
        form.put("totalSubsidyAmount", subsidy(body));
        form.put("adjustment", body.get("adjustment"));
        form.put("adjustmentList", body.get("adjustmentList"));
        start(user, 5, null, null, form, List.of());
        return true;
    }

    /** A trip adjustment's review detail (TravelAdjDetail): its stored form, and the trip it adjusts as the original (adjustment). */
    private Object travelAdjustDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 5);
        if (!"2".equals(m.get("formType"))) throw OfficeServer.Failure.notFound("出差调整单不存在");
        Flow trip = flowOfKey(String.valueOf(m.get("businessTravelId")));
        Map<String, Object> original = new LinkedHashMap<>(trip.form);
        original.put("id", trip.businessKey);
        original.put("processNo", trip.businessKey);
        original.put("auditResult", trip.status - 1);
        m.put("adjustment", original);
        m.put("businessTravelProcessNo", trip.businessKey);
        return m;
    }

    /** A leave cancellation's review detail (VocationCancelDetail): its stored form, the first and last day it takes back. */
    private Object cancelDetail(Store.User viewer, String businessKey) {
        Map<String, Object> m = reviewDetail(viewer, businessKey, 9);
        List<String> days = new ArrayList<>(List.of(String.valueOf(m.get("attendanceDates")).split(",")));
        days.sort(null);
        m.put("cancelBeginDate", days.get(0));
        m.put("cancelEndDate", days.get(days.size() - 1));
        return m;
    }

    /** The overtime rule of otTime's day (seed "attendance.otRules"): the work-day rule (otDayType 1) on a working day, else the rest-day rule (2). */
    private Object otRule(Store.User user, String otTime) {
        if (otTime == null) throw OfficeServer.Failure.badRequest("请选择开始时间");
        int dayType = workDays().contains(LocalDate.parse(otTime.substring(0, 10)).getDayOfWeek().getValue()) ? 1 : 2;
        for (JsonElement e : store.attendance.getAsJsonArray("otRules")) {
            if (e.getAsJsonObject().get("otDayType").getAsInt() == dayType) return e;
        }
        throw OfficeServer.Failure.notFound("未找到加班规则");
    }

    /**
     * A leave request (VacationSubmitParams): refused beyond the kind's balance; else a flow of
     * template 1 waiting on the applicant's approver, its form under the names the lists read.
     */
    private Object submitVacation(Store.User user, JsonObject body) {
        String itemId = OfficeServer.str(body, "vacationItemId");
        if (itemId == null) throw OfficeServer.Failure.badRequest("请选择请假类型");
        JsonObject kind = vacationKind(itemId);
        String hours = OfficeServer.str(body, "vacationHour");
        double duration = hours == null || hours.isEmpty() ? 0 : Double.parseDouble(hours);
        if (duration <= 0) throw OfficeServer.Failure.badRequest("请假时长须大于0");
        if (duration > remaining(user, kind)) throw OfficeServer.Failure.badRequest("假期余额不足");
        if (OfficeServer.str(body, "beginDate") == null || OfficeServer.str(body, "endDate") == null) throw OfficeServer.Failure.badRequest("请选择开始和结束时间");
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("formType", "1");
        form.put("vacationItemId", itemId);
        form.put("startTime", String.join(" ", OfficeServer.str(body, "beginDate"), orEmpty(OfficeServer.str(body, "beginTime"))).trim());
        form.put("endTime", String.join(" ", OfficeServer.str(body, "endDate"), orEmpty(OfficeServer.str(body, "endTime"))).trim());
        form.put("durationValue", trim(duration));
        form.put("unit", kind.get("unit").getAsInt() == 1 ? "小时" : "天");
        form.put("leaveReason", OfficeServer.str(body, "vacationReason"));
        start(user, 1, null, null, form, List.of());
        return true;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
