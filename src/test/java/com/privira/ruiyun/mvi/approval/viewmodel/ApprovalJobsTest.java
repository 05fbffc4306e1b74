package com.privira.ruiyun.mvi.approval.viewmodel;

import static com.privira.ruiyun.mvi.OfficeSession.await;
import static com.privira.ruiyun.mvi.OfficeSession.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam;
import com.privira.ruiyun.mvi.attendance.viewmodel.ApprovalSignatureViewModel;
import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewInputViewModel;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import approval.ApprovalAction;
import approval.ApprovalActions;
import attendance.state.ApprovalState;
import attendance.state.LoadState;
import attendance.state2.SubmitState;

/**
 * The to-do centre's jobs through its view models and OfficeApi against the backend stand-in:
 * the leader's pending list, approving and rejecting in a batch or one task on the review screen,
 * adding a signer, and searching approvals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalJobsTest {
    private OfficeSession session;

    @Before
    public void signInAsLeader() throws Exception {
        session = OfficeSession.start();
        // 张三 leads 综合管理部, where 王五's leave request waits on him.
        session.signIn("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    private static List<ApprovalDataList> load(ApprovalForDataViewModel model, int type) throws Exception {
        List<ApprovalState> states = record(model.getStateFlow());
        model.setPageSize(type);
        model.dispatch(ApprovalActions.ClearAction.INSTANCE);
        ApprovalState state = await(states, ApprovalState.class,
                s -> s instanceof ApprovalState.LoadList || s instanceof ApprovalState.Cancel || s instanceof ApprovalState.Failure);
        return state instanceof ApprovalState.LoadList ? ((ApprovalState.LoadList) state).getList() : List.of();
    }

    @Test
    public void leaderApprovesAPendingLeaveRequestAndItMovesToProcessed() throws Exception {
        ApprovalForDataViewModel model = new ApprovalForDataViewModel(session.api);
        // Newest first: 李四's replace-card request, 王五's leave, then 李四's batch overtime.
        List<ApprovalDataList> pending = load(model, 1);
        assertEquals(3, pending.size());
        ApprovalDataList leave = pending.get(1);
        assertEquals("王五", leave.getStartUserName());
        assertEquals(Integer.valueOf(1), leave.getTemplateType());

        List<ApprovalState> states = record(model.getStateFlow());
        model.dispatch(new ApprovalActions.BatchApprovalAction(true, List.of(leave.getTaskId()), "同意"));
        await(states, ApprovalState.class, s -> s == ApprovalState.Refresh.INSTANCE);

        assertEquals(2, load(model, 1).size());
        List<ApprovalDataList> processed = load(model, 2);
        assertEquals(1, processed.size());
        assertEquals(Integer.valueOf(2), processed.get(0).getFlowStatus());
        assertNull(processed.get(0).getTaskId());
    }

    @Test
    public void rejectionNeedsACommentAndEndsTheFlow() throws Exception {
        ApprovalForDataViewModel model = new ApprovalForDataViewModel(session.api);
        String taskId = load(model, 1).get(0).getTaskId();

        List<ApprovalState> states = record(model.getStateFlow());
        model.dispatch(new ApprovalActions.BatchApprovalAction(false, List.of(taskId), ""));
        await(states, ApprovalState.class, s -> s == ApprovalState.Clear.INSTANCE);
        assertEquals(3, load(model, 1).size());

        states = record(model.getStateFlow());
        model.dispatch(new ApprovalActions.BatchApprovalAction(false, List.of(taskId), "时间冲突"));
        await(states, ApprovalState.class, s -> s == ApprovalState.Refresh.INSTANCE);
        assertEquals(Integer.valueOf(3), load(model, 2).get(0).getFlowStatus());
        assertEquals(2, load(model, 1).size());
    }

    @Test
    public void aBatchHoldingATaskNoLongerMineDecidesNoneOfIt() throws Exception {
        ApprovalForDataViewModel model = new ApprovalForDataViewModel(session.api);
        List<ApprovalDataList> pending = load(model, 1);
        String decided = pending.get(0).getTaskId();
        List<ApprovalState> states = record(model.getStateFlow());
        model.dispatch(new ApprovalActions.BatchApprovalAction(true, List.of(decided), "同意"));
        await(states, ApprovalState.class, s -> s == ApprovalState.Refresh.INSTANCE);

        states = record(model.getStateFlow());
        model.dispatch(new ApprovalActions.BatchApprovalAction(true, List.of(pending.get(1).getTaskId(), decided), "同意"));
        await(states, ApprovalState.class, s -> s == ApprovalState.Clear.INSTANCE);
        assertEquals(pending.size() - 1, load(model, 1).size());
    }

    @Test
    public void reviewApprovesOneTaskAndASecondDecisionSendsTheScreenBack() throws Exception {
        ApprovalDataList leave = load(new ApprovalForDataViewModel(session.api), 1).get(1);
        ReviewInputViewModel review = new ReviewInputViewModel(session.api);
        List<SubmitState> states = record(review.getStateFlow());
        review.dispatch(new app.attendance.action.ApprovalAction.TaskApproved(leave.getTaskId(), "同意"));
        await(states, SubmitState.SubmitInitial.class);

        // The task is no longer 张三's: the screen is told to go back and refresh.
        review.dispatch(new app.attendance.action.ApprovalAction.TaskRejected(leave.getTaskId(), "重复"));
        assertTrue(await(states, SubmitState.SubmitError.class).backToRefresh);
    }

    @Test
    public void leaderAddsASignerAfterHimAndTheRequestWaitsOnThem() throws Exception {
        ApprovalDataList leave = load(new ApprovalForDataViewModel(session.api), 1).get(1);
        ApprovalSignatureViewModel sign = new ApprovalSignatureViewModel(session.api);
        List<Boolean> results = new ArrayList<>();
        sign.getSubmitResult().observeForever(results::add);
        sign.setTabType(1);
        ShadowLooper.idleMainLooper();
        sign.addSignature(new ProcessInfoParam(leave.getProcessInstanceId(), leave.getTaskId(), null, null, List.of("lisi"), "请李四会签"));
        await(results, Boolean.class, ok -> ok);
        assertEquals(2, load(new ApprovalForDataViewModel(session.api), 1).size());

        session.signIn("13800000002", "Lisi#2024");
        List<ApprovalDataList> lisiPending = load(new ApprovalForDataViewModel(session.api), 1);
        assertEquals(1, lisiPending.size());
        assertEquals("王五", lisiPending.get(0).getStartUserName());
    }

    @Test
    public void searchFindsPendingApprovalsByApplicantName() throws Exception {
        ApprovalSearchViewModel model = new ApprovalSearchViewModel(session.api);
        model.setSearchType(1);
        List<LoadState> states = record(model.getStateFlow());
        model.dispatch(new ApprovalAction.ArgsAction("王五"));
        LoadState.LoadResult<?> found = await(states, LoadState.LoadResult.class);
        assertEquals(1, found.getResults().size());
        assertEquals("王五", ((ApprovalDataList) found.getResults().get(0)).getStartUserName());

        model.dispatch(new ApprovalAction.ArgsAction("李四"));
        await(states, LoadState.LoadResult.class, r -> ((ApprovalDataList) r.getResults().get(0)).getStartUserName().equals("李四"));

        states.clear();
        model.dispatch(new ApprovalAction.ArgsAction("赵六"));
        await(states, LoadState.Loading.class);
    }

    /**
     * A search screen of 我的待办 opened by the route its search bar starts: the typed word lists its one hit as a
     * drawn row, × (shown while there is text) empties the field, and 取消 leaves the screen.
     */
    private static void searchOnTheScreen(String route, String word) throws Exception {
        OfficeSession.startRoutes();
        Activity screen = OfficeSession.open(route);
        EditText field = screen.findViewById(R.id.edit);
        field.setText(word);
        RecyclerView found = screen.findViewById(R.id.data_rec);
        await(() -> OfficeSession.drawnRows(found).size() == 1, Duration.ofMillis(50));
        OfficeSession.tap(screen.findViewById(R.id.clear));
        assertEquals("", field.getText().toString());
        OfficeSession.tapText(field, "取消");
        assertTrue(screen.isFinishing());
    }

    /** The 审批 tab's search (/App/approval_record_search): the leader finds 王五's pending leave request by name. */
    @Test
    @Config(application = MyApp.class)
    public void approvalSearchScreenShowsTheApplicantsRequest() throws Exception {
        searchOnTheScreen("/App/approval_record_search", "王五");
    }

    /** The 我提交的 tab's search (/App/mine_submit_record_search): 李四 finds her replace-card request by 补卡. */
    @Test
    @Config(application = MyApp.class)
    public void submittedSearchScreenShowsTheApplicantsOwnRequest() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        searchOnTheScreen("/App/mine_submit_record_search", "补卡");
    }
}
