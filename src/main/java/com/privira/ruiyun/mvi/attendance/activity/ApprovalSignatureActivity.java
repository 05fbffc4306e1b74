/*
 * Screen where an approver adds extra sign-off members to a process step, either before themselves
 * or after themselves while agreeing. User actions write into ApprovalSignatureViewModel (tab
 * type, input text, member list), and the three LiveData observers registered in initData push its
 * state back into the views. The member picker result and the adapter's remove callback both feed
 * the same members list. Submitting copies the chosen accounts and the comment into the injected
 * ProcessInfoParam and calls addSignature. A true submit result closes the screen and posts a
 * ProcessUpdateMessage. initView must run ARouter injection before submit can use
 * processInfoParam.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.model.GroupMemberInfo;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityApprovalSignatureBinding;
import com.privira.ruiyun.mvi.attendance.adapter.SignatureAdapter;
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam;
import com.privira.ruiyun.mvi.attendance.viewmodel.ApprovalSignatureViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;

import app.common.ProcessUpdateMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.toast.AppToastUtils;

@Route(path = "/App/approval_signature")
public final class ApprovalSignatureActivity extends BaseVMActivity<ActivityApprovalSignatureBinding,
	ApprovalSignatureViewModel> {

	/**
	 * Created through Koin on the first getViewModel call and kept in this activity's
	 * ViewModelStore; NONE mode takes no lock, so the first access has to happen on a single
	 * thread, here the main thread.
	 */
	public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
		new ViewModelCreator(this, null, null, new ViewModelOwnerProvider(this), null));

	/**
	 * Built on the first getAdapter call; the callback lets a row remove its member from the
	 * ViewModel, and the members observer then re-renders the list.
	 */
	public final Lazy adapterDelegate = LazyKt.lazy(new Function0() {
		@Override
		public SignatureAdapter invoke() {
			return new SignatureAdapter(new MemberPickCallback(ApprovalSignatureActivity.this));
		}
	});

	/**
	 * Set from the launching Intent by ApprovalSignatureActivity$$ARouter$$Autowired; it stays
	 * null if the extra is absent.
	 */
	@Autowired(name = "KEY_PROCESS_INFO")
	public ProcessInfoParam processInfoParam;

	@Override
	public int getLayoutId() {
		return com.wuhanyixing.ruiyun.R.layout.activity_approval_signature;
	}

	@Override
	public ApprovalSignatureViewModel getViewModel() {
		return (ApprovalSignatureViewModel) this.viewModelDelegate.getValue();
	}

	/**
	 * Each observer is tied to this activity's lifecycle, so updates arrive only while it is at
	 * least started, and they stop once it is destroyed.
	 */
	@Override
	public void initData() {
		final ApprovalSignatureActivity _this = this;

		getViewModel().getTabType().observe(_this, new Observer<Integer>() {
			@Override
			public final void onChanged(Integer value) {
				updateSignStateUi(_this, value);
			}
		});
		getViewModel().getMembers().observe(_this, new Observer<List<GroupMemberInfo>>() {
			@Override
			public final void onChanged(List<GroupMemberInfo> list) {
				updateMemberList(_this, list);
			}
		});
		getViewModel().getSubmitResult().observe(_this, new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean result) {
				onSubmitResult(_this, result);
			}
		});
	}

	/**
	 * Type 1 selects the add-before option and shows the plain add-signature button text and tip.
	 * Type 2 selects add-after. Types 2, 0 and null all show the agree-and-add text and tip; for
	 * example, type 0 leaves both options unselected but still shows the agree-and-add label.
	 */
	public static final void updateSignStateUi(ApprovalSignatureActivity _this, Integer type) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		_this.getMBinding().addBeforeOption.setSelected(type != null && type == 1);
		_this.getMBinding().addAfterOption.setSelected(type != null && type == 2);
		_this.getMBinding().submitButton.setText(type == null || type != 1 ? "同意并加签" : "加签");
		_this.getMBinding().tipText.setText(
			type == null || type != 1 ? "在我之后加签，即表示同意该申请并增加审批人员" : "加签后，流程先经过加签审批人，再由我审批");
	}

	/**
	 * The adapter's items are the list onSubmitClick later reads accounts from, so this keeps
	 * submit in step with the ViewModel's members.
	 */
	public static final void updateMemberList(ApprovalSignatureActivity _this, List list) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		_this.getAdapter().submitList(list);
		_this.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Runs on every submitResult change. Loading is dismissed for both outcomes, but only true
	 * closes the screen and posts ProcessUpdateMessage(true) on the default EventBus; false leaves
	 * the screen open for another try.
	 */
	public static final void onSubmitResult(ApprovalSignatureActivity _this, Boolean result) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		_this.dismissLoadding();
		Boolean value = (Boolean) _this.getViewModel().getSubmitResult().getValue();
		if (Intrinsics.areEqual(value, Boolean.TRUE)) {
			_this.finish();
			EventBus.getDefault().post(new ProcessUpdateMessage(Boolean.TRUE));
		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Must run first, so that processInfoParam is filled before any listener can read it.
		ARouter.getInstance().inject(this);
		final ApprovalSignatureActivity _this = this;
		// Registered during initView, before the activity is started, as the Activity Result API
		// requires; the add-member click listener captures the launcher.
		final ActivityResultLauncher addResult = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public final void onActivityResult(ActivityResult result) {
					onMembersSelected(_this, result);
				}
			});
		Intrinsics.checkNotNullExpressionValue(addResult, "registerForActivityResul…}\n            }\n        }");
		getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
			@Override
			public void onLeftClick(TitleBar titleBar) {
				_this.finish();
			}

			@Override
			public void onRightClick(TitleBar titleBar) {
				TitleBarHelper.unbindTitleBar(this, titleBar);
			}

			@Override
			public void onTitleChanged(TitleBar titleBar) {
				TitleBarHelper.updateTitleBar(this, titleBar);
			}
		});
		EditText editInput = getMBinding().editInput;
		Intrinsics.checkNotNullExpressionValue(editInput, "mBinding.editInput");
		// Each edit stores the text in the ViewModel and updates the counter; for example, 37
		// characters shows "37/200".
		editInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				getViewModel().setInputText(s);
				getMBinding().countText.setText(
					String.valueOf(s != null ? s.length() : null) + "/200");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		// Caps the comment at 200 characters, matching the counter's denominator.
		getMBinding().editInput.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(200))});
		getMBinding().editInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public final boolean onTouch(View view, MotionEvent event) {
				return handleEditTouch(_this, view, event);
			}
		});
		// Reading the adapter here creates it through the lazy delegate.
		getMBinding().memberList.setAdapter(getAdapter());
		getMBinding().addMemberButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				openMemberPicker(_this, addResult, view);
			}
		});
		getMBinding().addBeforeOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				selectAddSignMode(_this, view);
			}
		});
		getMBinding().addAfterOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				selectAgreeAddSignMode(_this, view);
			}
		});
		getMBinding().submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				onSubmitClick(_this, view);
			}
		});
	}

	public static final void selectAddSignMode(ApprovalSignatureActivity _this, View view) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		// Tab type 1 is add-before; the tabType observer then refreshes both options, the button
		// text and the tip.
		_this.getViewModel().setTabType(1);
	}

	public static final void selectAgreeAddSignMode(ApprovalSignatureActivity _this, View view) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		// Tab type 2 is agree-and-add-after.
		_this.getViewModel().setTabType(2);
	}

	// While the input can scroll, keep the parent from taking over the touch
	public static final boolean handleEditTouch(ApprovalSignatureActivity _this, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		AppCompatEditText editInput = _this.getMBinding().editInput;
		Intrinsics.checkNotNullExpressionValue(editInput, "mBinding.editInput");
		if (_this.isTextScrollable(editInput)) {
			view.getParent().requestDisallowInterceptTouchEvent(true);
			int action = event.getAction();
			// On ACTION_UP the parent may intercept later gestures again; returning false lets the
			// EditText still handle every event itself.
			if (action == MotionEvent.ACTION_UP) {
				view.getParent().requestDisallowInterceptTouchEvent(false);
			}
		}
		return false;
	}

	public static final void openMemberPicker(ApprovalSignatureActivity _this, ActivityResultLauncher addResult,
	View view) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		Intrinsics.checkNotNullParameter(addResult, "$addResult");
		Intent intent = new Intent(_this, RuiYunStartGroupChatActivity.class);
		intent.putExtra(RuiYunStartGroupChatActivity.Companion.getModeKey(), 2);
		intent.putExtra("group_member_can_select_self", true);
		// The picker opens in mode 2 with self-selection allowed and the current members
		// preselected; the list is passed only when it is an ArrayList, otherwise the extra is
		// null.
		Object value = _this.getViewModel().getMembers().getValue();
		intent.putExtra("group_member_selected_info_list", value instanceof ArrayList ?
			(ArrayList) value : null);
		addResult.launch(intent);
	}

	public static final void onMembersSelected(ApprovalSignatureActivity _this, ActivityResult result) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		// Only result code 101 counts as a confirmed pick. Any other code, a missing Intent or a
		// missing list leaves the members unchanged.
		if (result.getResultCode() != 101) {
			return;
		}
		Serializable serializable = null;
		Intent data = result.getData();
		if (data != null) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				serializable = extras.getSerializable("group_member_info_list");
			}
			List list = (List) serializable;
			if (list != null) {
				// Replaces the member list with a mutable copy of the picked list; posting it
				// reaches updateMemberList through the members observer.
				_this.getViewModel().getMembers().postValue(CollectionsKt.toMutableList(list));
			}
		}
	}

	public static final void onSubmitClick(ApprovalSignatureActivity _this, View view) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		// Checks run in order: an unset or empty member list, then tab type 0. Each one shows a
		// toast and stops before loading starts.
		Collection collection = (Collection) _this.getViewModel().getMembers().getValue();
		if (collection == null || collection.isEmpty()) {
			AppToastUtils.show("请添加加签人");
			return;
		}
		Integer type = (Integer) _this.getViewModel().getTabType().getValue();
		if (type != null && type == 0) {
			AppToastUtils.show("请选择加签位置");
			return;
		}
		// With no injected process info nothing is sent and no loading indicator appears.
		ProcessInfoParam processInfo = _this.processInfoParam;
		if (processInfo != null) {
			// Loading is dismissed in onSubmitResult once the ViewModel posts a result.
			_this.loading();
			SignatureAdapter adapter = _this.getAdapter();
			List<GroupMemberInfo> currentList = adapter.getItems();
			// collectionSizeOrDefault only presizes the list, falling back to 10 when the items
			// are not a Collection; the loop then keeps one account per adapter item, in display
			// order.
			ArrayList arrayList  = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
			Iterator iterator = currentList.iterator();
			while (iterator.hasNext()) {
				arrayList.add(((GroupMemberInfo) iterator.next()).getAccount());
			}
			processInfo.setAddUserList(arrayList);
			Editable text = _this.getMBinding().editInput.getText();
			// A null Editable sends a null comment.
			processInfo.setComment(text != null ? text.toString() : null);
			_this.getViewModel().addSignature(processInfo);
		}
	}

	public final boolean isTextScrollable(EditText $this$isTextScrollable) {
		// True when the text can scroll up (-1) or down (1), meaning it overflows the visible box.
		return $this$isTextScrollable.canScrollVertically(-1) || $this$isTextScrollable.canScrollVertically(1);
	}

	public final SignatureAdapter getAdapter() {
		return (SignatureAdapter) adapterDelegate.getValue();
	}
}
