package com.privira.ruiyun.mvi.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.privira.browser.browser.JavaInterfaceImpl;
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackLaunchFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.error2.ApiClient;
import app.util.ProductConfig;
import com.privira.base.api.BaseApi;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.feedback.FeedbackJudgeDialog;
import com.privira.ruiyun.mvi.feedback.activity.QuickFeedbackActivity;
import com.privira.ruiyun.mvi.feedback.activity.SearchCcFeedbackActivity;
import com.privira.ruiyun.mvi.feedback.activity.SearchFeedbackReceiveActivity;
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackPendingFragment;
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackProcessedFragment;
import com.privira.ruiyun.mvi.feedback.fragment.SearchFeedbackCcFragment;
import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;
import com.privira.ruiyun.mvi.feedback.model.FeedbackSubItem;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackLaunchFragmentViewModel;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import feedback.FeedbackAction;
import feedback.FeedbackEffect;
import office.api.OfficeApi;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Quick feedback: file under an entry of the launch page, find it in my filed list, revoke it, through the launch and list view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackJobsTest {
    private OfficeSession session;
    private OfficeApi api;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        api = ApiClient.getInstance().create(OfficeApi.class);
    }

    @After
    public void stop() {
        session.close();
    }

    /** What the entry's web form sends when the user submits it. */
    private static void fileForm(String url, String json) throws Exception {
        String base = ProductConfig.getMetaValue(ApiClient.KEY_BASE_URL).replaceAll("/$", "");
        Request request = new Request.Builder().url(base + url)
                .header("Authorization", BaseApi.Companion.getToken())
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    private List<FeedbackPageItem> filed(FeedbackReceiveFragmentViewModel list, List<feedbackstate.FeedbackState> states) {
        states.clear();
        list.dispatch(new FeedbackAction.GetFeedbackList(new FeedbackRequestParam(null, null, null, null, FeedbackRequestParam.Companion.getCOMMIT())));
        return OfficeSession.await(states, feedbackstate.FeedbackState.ListLoaded.class).getList();
    }

    @Test
    public void filedFeedbackIsInMyListAndCanBeRevokedOnce() throws Exception {
        FeedbackLaunchFragmentViewModel launch = new FeedbackLaunchFragmentViewModel(api);
        List<state.FeedbackState> launchStates = OfficeSession.record(launch.getStateFlow());
        launch.dispatch(FeedbackEffect.Empty.INSTANCE);
        FeedbackSubItem entry = OfficeSession.await(launchStates, state.FeedbackState.Loaded.class)
                .getData().get(0).getDetails().get(0);
        assertEquals("IT问题", entry.getDesc());

        fileForm("/office/v1/feedback/submitFeedback?type=" + entry.getType(), "{\"title\":\"会议室投影仪无信号\",\"content\":\"3楼301\",\"problemTypeId\":\"p2\"}");

        FeedbackReceiveFragmentViewModel list = new FeedbackReceiveFragmentViewModel(api);
        List<feedbackstate.FeedbackState> states = OfficeSession.record(list.getStateFlow());
        FeedbackPageItem mine = filed(list, states).get(0);
        assertEquals("会议室投影仪无信号", mine.getTitle());
        assertEquals("设备", mine.getProblemType());
        assertEquals(Integer.valueOf(1), mine.getCanWithdrawal());

        list.dispatch(new FeedbackAction.FeedbackRevoke(mine, 0));
        assertEquals(mine.getId(), OfficeSession.await(states, feedbackstate.FeedbackState.RevokeSuccess.class).getId());
        assertEquals(Integer.valueOf(0), filed(list, states).get(0).getCanWithdrawal());

        states.clear();
        list.dispatch(new FeedbackAction.FeedbackRevoke(mine, 0));
        assertTrue(OfficeSession.await(states, feedbackstate.FeedbackState.RevokeFailed.class).getMsg().contains("不能撤销"));
    }

    /** 我提交的 over three pages (21 filed, ten a page): each load-more brings the next page, the third starting with the first one filed. */
    @Test
    public void myFiledListLoadsMorePageByPage() throws Exception {
        for (int i = 1; i <= 21; i++) fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"反馈" + i + "\"}");
        FeedbackReceiveFragmentViewModel list = new FeedbackReceiveFragmentViewModel(api);
        List<feedbackstate.FeedbackState> states = OfficeSession.record(list.getStateFlow());
        assertEquals("反馈21", filed(list, states).get(0).getTitle());
        FeedbackRequestParam mine = new FeedbackRequestParam(null, null, null, null, FeedbackRequestParam.Companion.getCOMMIT());
        list.dispatch(new FeedbackAction.GetFeedbackListMore(mine));
        assertEquals("反馈11", OfficeSession.await(states, feedbackstate.FeedbackState.MoreList.class).getList().get(0).getTitle());
        states.clear();
        list.dispatch(new FeedbackAction.GetFeedbackListMore(mine));
        assertEquals("反馈1", OfficeSession.await(states, feedbackstate.FeedbackState.MoreList.class).getList().get(0).getTitle());
    }

    /**
     * 我的 → 反馈 (/App/quick_feedback) → 发起反馈: each kind opens its form page in the app's browser; the
     * page, given the user's token through the browser's bridge, files the feedback through
     * submitFeedback, and 我提交的 lists both.
     */
    @Test
    @Config(application = MyApp.class)
    public void feedbackOfEachKindIsFiledThroughItsFormPageAndListedAsMine() throws Exception {
        try {
            OfficeSession.startRoutes();
            for (String kind : List.of("IT问题", "行政后勤")) {
                ARouter.getInstance().build("/App/quick_feedback").navigation();
                QuickFeedbackActivity screen = (QuickFeedbackActivity) OfficeSession.openStarted();
                View launch = shown(screen.getSupportFragmentManager(), FeedbackLaunchFragment.class).requireView();
                OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(launch), kind) != null);
                OfficeSession.tapText(launch, kind);
                fileOnThePage(OfficeSession.openStarted(), kind + "：打印机卡纸");
            }
            ARouter.getInstance().build("/App/quick_feedback").withInt("tab_index", 3).navigation();
            QuickFeedbackActivity screen = (QuickFeedbackActivity) OfficeSession.openStarted();
            RecyclerView cards = shown(screen.getSupportFragmentManager(), FeedbackProcessedFragment.class).getBinding().dataList;
            OfficeSession.await(() -> OfficeSession.drawnRows(cards).size() == 2);
            for (String title : List.of("IT问题：打印机卡纸", "行政后勤：打印机卡纸")) {
                assertTrue(title, OfficeSession.shownText(cards, title) != null);
            }
            OfficeSession.tap(OfficeSession.drawnRow(cards, "IT问题：打印机卡纸"));
            String address = shadowOf(find(OfficeSession.openStarted().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
                String page = response.body().string();
                assertTrue(page, page.contains("IT问题：打印机卡纸") && page.contains("待处理"));
            }
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * What the browser and the form page do once the user fills in the title and submits: the page (as
     * its address serves it) asks the bridge for the token, which answers by calling the page's
     * function, and posts the form with it to the address its script names.
     */
    private static void fileOnThePage(Activity browser, String title) throws Exception {
        ShadowWebView web = shadowOf(find(browser.getWindow().getDecorView(), WebView.class));
        String page;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(web.getLastLoadedUrl()).build()).execute()) {
            page = response.body().string();
        }
        assertTrue(page, page.contains("name=\"title\"") && page.contains("name=\"content\"") && page.contains("name=\"problemTypeId\""));
        Matcher ask = Pattern.compile("android\\.getAppToken\\(JSON\\.stringify\\(\\{callbackId: '(\\w+)'\\}\\)\\)").matcher(page);
        Matcher submit = Pattern.compile("fetch\\('([^']+)'").matcher(page);
        assertTrue(ask.find() && submit.find());
        ((JavaInterfaceImpl) web.getJavascriptInterface("android")).getAppToken("{\"callbackId\":\"" + ask.group(1) + "\"}");
        ShadowLooper.idleMainLooper();
        Matcher answer = Pattern.compile("javascript:" + ask.group(1) + "\\('(.+)'\\)").matcher(web.getLastEvaluatedJavascript());
        assertTrue(answer.matches());
        Request post = new Request.Builder().url(HttpUrl.get(web.getLastLoadedUrl()).resolve(submit.group(1)))
                .header("Authorization", answer.group(1))
                .post(RequestBody.create("{\"title\":\"" + title + "\",\"content\":\"2楼\",\"problemTypeId\":\"p2\"}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(post).execute()) {
            assertEquals(200, response.code());
        }
    }

    /** The first view of that type under view. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Once its handler has answered it, the submitter evaluates the feedback from 我提交的
     * (/App/quick_feedback, tab 3), once: 写评价 opens the evaluation (FeedbackJudgeDialog), where
     * 已解决, 办理时效 and 办理人员态度 are tapped as shown, the two picked in their lists (CommonSingleSelectDialog), and 提交.
     */
    @Test
    @Config(application = MyApp.class)
    public void handledFeedbackIsEvaluatedOnceFromMyList() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"content\":\"2楼\",\"problemTypeId\":\"p2\"}");
            FeedbackReceiveFragmentViewModel list = new FeedbackReceiveFragmentViewModel(api);
            List<feedbackstate.FeedbackState> states = OfficeSession.record(list.getStateFlow());
            FeedbackPageItem mine = filed(list, states).get(0);
            assertEquals(Integer.valueOf(0), mine.getCanEvaluate());

            session.signIn("13800000002", "Lisi#2024"); // 李四 handles IT feedback, on its web page
            fileForm("/office/v1/feedback/handleFeedback", "{\"id\":\"" + mine.getId() + "\",\"handleResult\":\"已更换硒鼓\"}");
            session.signIn("13800000001", "Passw0rd!");
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/quick_feedback").withInt("tab_index", 3).navigation();
            QuickFeedbackActivity screen = (QuickFeedbackActivity) OfficeSession.openStarted();
            FeedbackProcessedFragment submitted = shown(screen.getSupportFragmentManager(), FeedbackProcessedFragment.class);
            titles(submitted);
            RecyclerView cards = submitted.getBinding().dataList;
            OfficeSession.laidOut(cards).getChildAt(0).findViewById(R.id.opt_button).performClick();
            FeedbackJudgeDialog judge = (FeedbackJudgeDialog) OfficeSession.topPopup(screen);
            OfficeSession.tapText(judge, "已解决");
            OfficeSession.tapText(judge, "办理时效 *");
            pickFirst(screen);
            OfficeSession.tapText(judge, "办理人员态度 *");
            pickFirst(screen);
            OfficeSession.tapText(judge, "提交");

            OfficeSession.await(() -> Integer.valueOf(0).equals(submitted.getAdapter().getItems().get(0).getCanEvaluate()));
            assertEquals(Integer.valueOf(0), filed(list, states).get(0).getCanEvaluate());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Taps the word the popup shows, as a user does. */
    /** Picks the first option of the list popup on top (CommonSingleSelectDialog) and confirms it. */
    private static void pickFirst(AppCompatActivity screen) {
        View options = OfficeSession.topPopup(screen);
        OfficeSession.laidOut(options.findViewById(R.id.rec)).getChildAt(0).performClick();
        options.findViewById(R.id.tv_sure).performClick();
    }

    /** The copied list's search (/App/quick_Cc_feedback_receive_search, from its search bar) lists the feedback copied to the user whose title has the typed words; its clear button empties the text and 取消 closes it. */
    @Test
    @Config(application = MyApp.class)
    public void copiedFeedbackSearchListsOnlyTheMatchingTitles() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"会议室投影仪无信号\",\"problemTypeId\":\"p2\",\"ccUserIds\":[\"u1002\"]}");
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"problemTypeId\":\"p2\",\"ccUserIds\":[\"u1002\"]}");
            session.signIn("13800000002", "Lisi#2024");
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/quick_Cc_feedback_receive_search").navigation();
            SearchCcFeedbackActivity screen = (SearchCcFeedbackActivity) OfficeSession.openStarted();
            SearchFeedbackCcFragment search = (SearchFeedbackCcFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
            ((EditText) screen.findViewById(R.id.edit)).setText("投影");
            assertEquals(List.of("会议室投影仪无信号"), titles(search.fragment));
            OfficeSession.tap(screen.findViewById(R.id.clear_image)); // the clear button, shown with the text, empties it
            assertEquals("", ((EditText) screen.findViewById(R.id.edit)).getText().toString());
            OfficeSession.tapText(screen.getWindow().getDecorView(), "取消");
            assertTrue(screen.isFinishing());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The titles a feedback list shows, once it shows some. */
    private static List<String> titles(FeedbackProcessedFragment list) {
        OfficeSession.await(() -> !list.getAdapter().getItems().isEmpty());
        List<String> titles = new ArrayList<>();
        for (FeedbackPageItem item : list.getAdapter().getItems()) titles.add(item.getTitle());
        return titles;
    }

    /** The fragment of that type shown anywhere under the manager, once there. */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        OfficeSession.await(() -> {
            List<FragmentManager> managers = new ArrayList<>(List.of(manager));
            for (int i = 0; i < managers.size() && found.isEmpty(); i++) {
                for (Fragment f : managers.get(i).getFragments()) {
                    if (type.isInstance(f) && f.isResumed()) found.add(type.cast(f));
                    managers.add(f.getChildFragmentManager());
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** 我收到的's waiting list (/App/quick_feedback, tab 1, as the feedback message opens it), signed in as 李四, who handles IT feedback. */
    private FeedbackPendingFragment receivedWaiting() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/quick_feedback").withInt("tab_index", 1).navigation();
        QuickFeedbackActivity screen = (QuickFeedbackActivity) OfficeSession.openStarted();
        return shown(screen.getSupportFragmentManager(), FeedbackPendingFragment.class);
    }

    /** The feedback's handler finds it under 我收到的, waiting. */
    @Test
    @Config(application = MyApp.class)
    public void handlerFindsFiledFeedbackAmongTheReceivedWaiting() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"problemTypeId\":\"p2\"}");
            FeedbackPendingFragment waiting = receivedWaiting();
            assertEquals(List.of("打印机卡纸"), titles(waiting));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A pull down 我收到的's waiting list reloads it: the feedback filed since is drawn among its cards. */
    @Test
    @Config(application = MyApp.class)
    public void receivedWaitingListReloadsOnAPull() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"problemTypeId\":\"p2\"}");
            FeedbackPendingFragment waiting = receivedWaiting();
            RecyclerView cards = waiting.getBinding().dataList;
            OfficeSession.await(() -> OfficeSession.drawnRows(cards).size() == 1);
            session.signIn("13800000001", "Passw0rd!");
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"会议室网络断开\",\"problemTypeId\":\"p1\"}");
            session.signIn("13800000002", "Lisi#2024");

            OfficeSession.pull(cards);
            OfficeSession.await(() -> OfficeSession.drawnRows(cards).size() == 2);
            assertNotNull(OfficeSession.shownText(cards, "会议室网络断开"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 我收到的's waiting list filtered from its filter bar's 问题类型: 设备 picked, the feedback of that type alone is listed. */
    @Test
    @Config(application = MyApp.class)
    public void receivedFeedbackIsFilteredByProblemType() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"会议室网络断开\",\"problemTypeId\":\"p1\"}");
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"problemTypeId\":\"p2\"}");
            FeedbackPendingFragment waiting = receivedWaiting();
            assertEquals(2, titles(waiting).size());
            OfficeSession.await(() -> waiting.getViewModel().getProblemTypes() != null);
            waiting.requireView().findViewById(R.id.menu2).performClick();
            View types = OfficeSession.topPopup(waiting.requireActivity());
            OfficeSession.laidOut(types.findViewById(R.id.rec)).findViewHolderForAdapterPosition(2).itemView.performClick();
            types.findViewById(R.id.tv_sure).performClick();
            OfficeSession.await(() -> waiting.getAdapter().getItems().size() == 1);
            assertEquals(List.of("打印机卡纸"), titles(waiting));
            assertEquals("设备", ((TextView) waiting.requireView().findViewById(R.id.menu2text)).getText().toString());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 我收到的's search (/App/quick_feedback_receive_search, from its search bar) draws the waiting feedback whose title has the typed words; 取消 closes it. */
    @Test
    @Config(application = MyApp.class)
    public void receivedFeedbackSearchListsOnlyTheMatchingTitles() throws Exception {
        try {
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"会议室投影仪无信号\",\"problemTypeId\":\"p2\"}");
            fileForm("/office/v1/feedback/submitFeedback?type=1", "{\"title\":\"打印机卡纸\",\"problemTypeId\":\"p2\"}");
            session.signIn("13800000002", "Lisi#2024");
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/quick_feedback_receive_search").navigation();
            SearchFeedbackReceiveActivity screen = (SearchFeedbackReceiveActivity) OfficeSession.openStarted();
            FeedbackPendingFragment waiting = shown(screen.getSupportFragmentManager(), FeedbackPendingFragment.class);
            ((EditText) screen.findViewById(R.id.edit)).setText("打印");
            assertEquals(List.of("打印机卡纸"), titles(waiting));
            OfficeSession.await(() -> OfficeSession.drawnRows(waiting.getView().findViewById(R.id.data_list)).size() == 1);
            OfficeSession.tapText(screen.getWindow().getDecorView(), "取消");
            assertTrue(screen.isFinishing());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
