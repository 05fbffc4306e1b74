package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code fragment_confirm_normal.xml} */
public final class FragmentConfirmNormalBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView closeButton;

  @NonNull public final EditText etReason;

  @NonNull public final TextView characterCount;

  @NonNull public final View fileButton;

  @NonNull public final RecyclerView fileRecycler;

  @NonNull public final TextView commitButton;

  private FragmentConfirmNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull EditText etReason, @NonNull TextView characterCount, @NonNull View fileButton, @NonNull RecyclerView fileRecycler, @NonNull TextView commitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.etReason = etReason;
    this.characterCount = characterCount;
    this.fileButton = fileButton;
    this.fileRecycler = fileRecycler;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.character_count;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.file_button;
      View fileButton = ViewBindings.findChildViewById(rootView, id);
      if (fileButton == null) {
        break missingId;
      }

      id = R.id.file_recycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      return new FragmentConfirmNormalBinding((LinearLayout) rootView, closeButton, etReason, characterCount, fileButton, fileRecycler, commitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
