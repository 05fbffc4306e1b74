/*
 * Receives the dominant-colour result for a decoded avatar and then shows that bitmap, but only if
 * the row's avatar tag still equals the attendee's user UUID, so a recycled row is not
 * overwritten. The colour value itself is ignored, and a failure only logs a warning and leaves
 * the view unchanged.
 */
package com.huawei.velsaren.presentation.adapter;

import android.graphics.Bitmap;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import callback.ResultCallback;

import app.log3.CrashReporter;

public class ThemeColorCallback implements ResultCallback<Integer> {
	public final SubtitlesRecordAdapter adapter;
	public final SubtitlesRecordAdapter.SubtitlesRecordHolder holder;
	public final AttendeeInfo info;
	public final Bitmap bitmap;

	public ThemeColorCallback(SubtitlesRecordAdapter adapter1, SubtitlesRecordAdapter.SubtitlesRecordHolder holder, AttendeeInfo info, Bitmap bitmap) {
		this.adapter = adapter1;
		this.holder = holder;
		this.info = info;
		this.bitmap = bitmap;
	}

	@Override
	public void onFailed(int statusCode, String errorMessage) {
		CrashReporter.reportWarning(SubtitlesRecordAdapter.getTag(), "pick theme color failed");
	}
	
	@Override
	public void onSuccess(Integer themeColor) {
		if (holder.avatar != null && info.getUserUuid().equals(holder.avatar.getTag())) {
			holder.avatar.setImageBitmap(bitmap);
		}
	}
}
