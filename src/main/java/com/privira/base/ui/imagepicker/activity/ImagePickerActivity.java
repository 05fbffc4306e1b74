package com.privira.base.ui.imagepicker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.imagepicker.provider.ImagePickerProvider;
import com.wuhanyixing.ruiyun.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config3.AppConfig;
import app.config3.SelectionManager;
import app.storage.StoragePaths;

/**
 * 图片选择页：相册图片的网格（可先放拍照格），选项取自 AppConfig（imagepicker.ImagePicker 设置），
 * 选中的本地路径以 ArrayList 放在 "selectItems" 里返回。
 */
public class ImagePickerActivity extends AppCompatActivity {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    private static final int REQUEST_CAMERA = 0x11;

    private final List<String> images = new ArrayList<>();
    private ImageAdapter adapter;
    private TextView commitView;
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepicker);
        AppConfig config = AppConfig.getInstance();
        SelectionManager.getInstance().clearSelection();
        SelectionManager.getInstance().setMaxSelection(config.isCached() ? config.getPageSize() : 1);
        ((TextView) findViewById(R.id.tv_actionBar_title)).setText(config.getName());
        findViewById(R.id.iv_actionBar_back).setOnClickListener(v -> finish());
        commitView = findViewById(R.id.tv_actionBar_commit);
        commitView.setOnClickListener(v -> finishWith(SelectionManager.getInstance().getSelectedNames()));
        RecyclerView list = findViewById(R.id.rv_main_images);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ImageAdapter(config.isFlagged());
        list.setAdapter(adapter);
        updateCommit();
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(() -> {
            List<String> found = queryImages(config.getTimestamp());
            runOnUiThread(() -> {
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
            });
        });
        loader.shutdown();
    }

    /** The gallery's images, newest first; maxSize above 0 leaves out larger files. */
    private List<String> queryImages(long maxSize) {
        List<String> result = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && (maxSize <= 0 || cursor.getLong(1) <= maxSize)) {
                    result.add(path);
                }
            }
        }
        return result;
    }

    private void onImageClick(String path) {
        SelectionManager selection = SelectionManager.getInstance();
        if (!AppConfig.getInstance().isCached()) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        selection.toggleName(path);
        adapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        int count = SelectionManager.getInstance().getSelectedNames().size();
        commitView.setEnabled(count > 0);
        commitView.setText(count > 0 ? getString(android.R.string.ok) + "(" + count + "/"
                + SelectionManager.getInstance().getMaxSelection() + ")" : getString(android.R.string.ok));
    }

    private void openCamera() {
        cameraPath = StoragePaths.Companion.createTempJpgPath();
        Uri uri = FileProvider.getUriForFile(this, ImagePickerProvider.getAuthority(this), new File(cameraPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraPath != null) {
            ArrayList<String> taken = new ArrayList<>();
            taken.add(cameraPath);
            finishWith(taken);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_SELECT_IMAGES, new ArrayList<>(paths));
        setResult(RESULT_OK, result);
        SelectionManager.getInstance().clearSelection();
        finish();
    }

    private final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean showCamera;

        ImageAdapter(boolean showCamera) {
            this.showCamera = showCamera;
        }

        @Override
        public int getItemViewType(int position) {
            return showCamera && position == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.item_recyclerview_camera : R.layout.item_recyclerview_image;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                holder.itemView.setOnClickListener(v -> openCamera());
                return;
            }
            String path = images.get(position - (showCamera ? 1 : 0));
            ImageView image = holder.itemView.findViewById(R.id.iv_item_image);
            ImageView check = holder.itemView.findViewById(R.id.iv_item_check);
            try {
                AppConfig.getInstance().getImageLoader().loadImage(image, path);
            } catch (Exception noLoader) {
                image.setImageURI(Uri.fromFile(new File(path)));
            }
            boolean selected = SelectionManager.getInstance().containsName(path);
            check.setVisibility(AppConfig.getInstance().isCached() ? View.VISIBLE : View.GONE);
            check.setImageResource(selected ? R.drawable.icon_image_checked : R.drawable.icon_image_check);
            holder.itemView.setOnClickListener(v -> onImageClick(path));
        }
    }
}
