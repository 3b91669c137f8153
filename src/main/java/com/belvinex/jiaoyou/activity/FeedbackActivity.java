/*
 * Runs a feedback screen where the user writes text, may attach up to three images and submits
 * them under a fetched category. Submitting validates the text, compresses the chosen images,
 * builds a picture model for each and starts an upload per image. Upload results come back through
 * the EventDispatcher listener registered in addListeners, and once every picture has an object
 * key the feedback request is sent. mediaList is the shared state: the chosen LocalMedia items
 * followed by a null placeholder for the add tile while fewer than three images are chosen.
 * Android 13+ uses the system photo picker, and older versions go through a storage permission
 * check first.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackCategoryModel;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.belvinex.jiaoyou.net.FeedbackCategoryRequest;
import com.belvinex.jiaoyou.net.FeedbackRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.MediaAdapter;

import app.ui.binding.FeedbackBinding;

import event.dispatch.EventDispatcher;
import event.dispatch.EventListener;

import toolbar.dialog.LoadingDialogManager;

import app.constant.ImagePaths;

import top.zibin.luban.OnCompressListener;

import app.util.ImageCompressor;
import util.BitmapUtils;
import util.ToastUtil;

import app.config.AppNavigator;

import picture.PictureSelectorHelper;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

@RuntimePermissions
public class FeedbackActivity extends BaseActivity implements EventListener {

    /**
     * Request code for the preview and delete screen, matched in onActivityResult.
     */
    public static final int REQUEST_PREVIEW_CODE = 0x66;
    /**
     * Upper bound on chosen images, enforced by replaceMedia and updateAddButton and passed to
     * both pickers.
     */
    public static final int MAX_MEDIA_COUNT = 3;
    public FeedbackBinding binding;
    public List<FeedbackCategoryModel> categoryList;
    public List<LocalMedia> mediaList;
    public List<FeedbackPictureModel> pictureList;
    public MediaAdapter mediaAdapter;
    /**
     * Set true on each add-tile click and false once the rationale callback re-requests, so a
     * never-ask-again result in that same flow shows no settings dialog.
     */
    public boolean rationaleEnabled = true;

    /**
     * submitFeedback reads categoryList at this index. If the category fetch failed, the list is
     * empty, get throws, and the catch there dismisses the loading dialog.
     */
    public int selectedCategoryIndex = 0;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);

    public final void addListeners() {
        // Registration is needed to receive the upload callbacks below. onDestroy removes it.
        EventDispatcher.getInstance().addListener(this);

        binding.feedback.setEnabled(false);
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Whitespace-only text such as "   " trims to length 0, so submit stays
                    // disabled until real text exists.
                    binding.feedback.setEnabled(binding.content.getText() != null
                            && binding.content.getText().toString().trim().length() > 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.feedback.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Must run after the binding is inflated, since initAdapter uses binding.recyclerView.
     */
    public final void initData() {
        this.categoryList = new ArrayList<>();
        this.mediaList = new ArrayList<>();
        this.pictureList = new ArrayList<>();

        // 加号
        this.mediaList.add(null);

        initAdapter();

        // Fetched asynchronously. categoryList stays empty until the response arrives.
        new FetchCategoriesRequest().request();
    }

    public final void initAdapter() {
        this.mediaAdapter = new MediaAdapter(mediaList);

        binding.recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onSubmitClick(View view) {
        KeyboardUtils.hideSoftInput(this);

        if (validateInput()) {
            // Cleared so a repeated submit does not keep models from an earlier attempt. onEvent
            // compares its count against this list's size.
            pictureList.clear();
            // Dismissed by onCountdownFinished on an upload failure, a compression error, a submit
            // failure or a submit success.
            LoadingDialogManager.getInstance().showDialogRes(this, R.string.dialog_request_submit);

            if (getSelectedCount() > 0) {
                compressMedia(getSelectedMedia());
            } else {
                submitFeedback();
            }
        }
    }

    /**
     * Builds every picture model in a first pass and only then starts uploads. This way
     * pictureList already has its full size before any success event is counted in onEvent.
     */
    public void uploadImages(List<String> imagePathList) {
        try {
            for (String imagePath : imagePathList) {
                // Supplies the width, height and MIME type recorded on the model below.
                BitmapFactory.Options options = BitmapUtils.decodeBounds(imagePath);

                FeedbackPictureModel pictureModel = new FeedbackPictureModel();
                pictureModel.localPath = imagePath;
                pictureModel.size = (int)new File(imagePath).length();
                pictureModel.width = options.outWidth;
                pictureModel.height = options.outHeight;
                pictureModel.format = options.outMimeType;
                pictureList.add(pictureModel);
            }

            for (FeedbackPictureModel pictureModel : pictureList) {
                // The key combines the feedback folder, a fresh UUID and the file's own extension,
                // so each upload gets a distinct key.
                String objectKey = ImagePaths.buildFileName(
                        ImagePaths.feedbackImagePath, AppNavigator.getInstance().generateUuid(),
                        FileUtils.getFileExtension(pictureModel.localPath));
                new OSSFileUploadRequest().request(objectKey, pictureModel.localPath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(PutObjectRequest task, long current, long max) {

    }

    @Override
    public void onStatusChange(PutObjectRequest task, ClientException newStatus, ServiceException error) {
        // Any failure ends the whole submission: the loading dialog closes and no feedback is
        // sent.
        LoadingDialogManager.getInstance().onCountdownFinished();
        ToastUtil.show("图片上传失败，请稍后重试");
    }

    @Override
    public void onEvent(PutObjectRequest task, PutObjectResult model) {
        try {
            int count = 0;
            for (FeedbackPictureModel pictureModel : pictureList) {
                if (pictureModel.localPath.equals(task.getUploadFilePath())) {
                    pictureModel.path = task.getObjectKey();
                }

                if (!TextUtils.isEmpty(pictureModel.path)) {
                    count++;
                }
            }

            if (count == pictureList.size()) {
                submitFeedback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called directly when no images are chosen, so pictures is then the empty pictureList.
     */
    public final void submitFeedback() {
        try {
            if (binding.content.getText() == null
                    || binding.contact.getText() == null) {
                return;
            }

            FeedbackModel model = new FeedbackModel();
            model.categoryId = categoryList.get(selectedCategoryIndex).id;
            model.content = binding.content.getText().toString();
            model.contact = binding.contact.getText().toString();
            model.pictures = pictureList;

            new SubmitFeedbackRequest().request(model);
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogManager.getInstance().onCountdownFinished();
        }
    }

    /**
     * On success it closes the dialog, opens the success screen with a title and message, and
     * finishes so back does not return to the filled form.
     */
    public class SubmitFeedbackRequest extends FeedbackRequest {

        @Override
        public void onPostExecute(Boolean result) {
            LoadingDialogManager.getInstance().onCountdownFinished();

            Intent intent = new Intent(FeedbackActivity.this, SuccessActivity.class);
            intent.putExtra("title", getString(R.string.iwant_feedback));
            intent.putExtra("message", getString(R.string.success_01));
            startActivity(intent);

            finish();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(errorResult.msg);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // A null item is the add tile. Any other item opens the preview.
            if (mediaList.get(position) == null) {
                rationaleEnabled = true;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");

                    // The trailing null is left out of the count. With [a, null], max is 3 - 1 = 2
                    // and the extra is passed. With [a, b, null], max is 1, no extra is passed,
                    // and the picker returns a single item as data.
                    int max = MAX_MEDIA_COUNT - (mediaList.get(mediaList.size() - 1) == null ? (mediaList.size() - 1) : mediaList.size());
                    if (max > 1) {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
                    }
                    pickImageLauncher.launch(intent);
                } else {
                    // The generated dispatcher checks storage permissions and calls pickImages
                    // when they are granted.
                    FeedbackActivityPermissionsDispatcher.pickImagesWithPermissionCheck(this);
                }
            } else {
                Intent intent = new Intent(this, PhotoViewPagerDeleteActivity.class);
                intent.putExtra("position", position);
                // The placeholder always trails, so position indexes this null-free list the same
                // way.
                intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) getSelectedMedia());
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the picked URIs to the images already chosen. replaceMedia then keeps at most three
     * and restores the add tile.
     */
    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {

            // A multi-pick comes as clip data; a single pick (one slot left, no max passed) as data.
            List<Uri> picked = new ArrayList<>();
            if (result.getData().getClipData() != null) {
                for (int i = 0; i < result.getData().getClipData().getItemCount(); i++) {
                    picked.add(result.getData().getClipData().getItemAt(i).getUri());
                }
            } else if (result.getData().getData() != null) {
                picked.add(result.getData().getData());
            }
            if (!picked.isEmpty()) {
                // Drops the placeholder so it is not copied into selectedList. replaceMedia
                // re-adds it when needed.
                mediaList.remove(null);

                List<LocalMedia> selectedList = new ArrayList<>(mediaList);
                for (Uri imageUri : picked) {
                    LocalMedia media = new LocalMedia();
                    // Stores a content URI string as the path. On Q+ compressMedia turns it back
                    // with Uri.parse.
                    media.setPath(imageUri.toString());
                    selectedList.add(media);
                }

                replaceMedia(selectedList);
            }
        }
    }

    /**
     * Static, with a View parameter, so it can serve as the dialog's OK listener through a method
     * reference.
     */
    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    public class FetchCategoriesRequest extends FeedbackCategoryRequest {

        @Override
        public void onPostExecute(List<FeedbackCategoryModel> result) {
            // A null result leaves any existing categories untouched.
            if (result != null) {
                categoryList.clear();
                categoryList.addAll(result);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
        }
    }

    /**
     * Rejects empty trimmed text with tips_01 and 1 to 5 characters with tips_02. For example,
     * "hello" fails and "hello!" passes. Null text counts as valid.
     */
    public final boolean validateInput() {
        boolean validate = true;
        int resId = R.string.feedback_input_tips_01;
        try {
            if (binding.content.getText() != null
                    && TextUtils.isEmpty(binding.content.getText().toString().trim())) {
                validate = false;
            } else if (binding.content.getText() != null
                    && binding.content.getText().toString().trim().length() < 6) {
                resId = R.string.feedback_input_tips_02;
                validate = false;
            }

            if (!validate) {
                ToastUtil.show(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return validate;
    }

    /**
     * Compares the point against the view's on-screen bounds, taken from its location on screen
     * plus its measured size, with the edges included.
     */
    public final boolean isPointInView(View v, float rawX, float rawY) {
        if (v == null) {
            return false;
        }

        try {
            // 得到View在屏幕中的左上角坐标和右下角坐标
            int[] leftTop = new int[2];
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int right = left + v.getMeasuredWidth();
            int bottom = top + v.getMeasuredHeight();
            // 判断点击点是否在View中
            if (rawY >= top && rawY <= bottom && rawX >= left && rawX <= right) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only an EditText with focus can qualify. It returns true when the touch falls outside
     * bottomLayout's box, so taps inside that area keep the keyboard up.
     */
    public final boolean isOutsideEditText(View v, MotionEvent e) {
        try {
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                // 获取底部区域当前的location位置
                binding.bottomLayout.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + binding.bottomLayout.getHeight();
                int right = binding.bottomLayout.getWidth();
                if (e.getX() > left && e.getX() < right && e.getY() > top && e.getY() < bottom) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only the initial press is checked, so moves and releases never toggle the keyboard.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isPointInView(binding.content, ev.getX(), ev.getY())) {
                    View v = getCurrentFocus();
                    if (v != null && isOutsideEditText(v, ev)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always forwarded, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen returns the images that remain. A missing extra becomes an empty
        // list, leaving only the add tile.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PREVIEW_CODE && data != null) {
            try {
                List<LocalMedia> selectedList = data.getParcelableArrayListExtra("picture_urls");
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }

                mediaList.clear();
                mediaList.addAll(selectedList);

                updateAddButton();

                mediaAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 4 entries (three images plus the placeholder) it drops the placeholder. With two images
     * and no placeholder it appends one. Exactly three images stay unchanged.
     */
    public void updateAddButton() {
        if (mediaList.size() > MAX_MEDIA_COUNT) {
            mediaList.remove(null);
        } else if (mediaList.size() < MAX_MEDIA_COUNT && !mediaList.contains(null)) {
            mediaList.add(null);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImages() {
        // The current selection is preselected, so the result is the full new selection and
        // replaces the list rather than extending it.
        PictureSelectorHelper.selectPictures(this, getSelectedMedia(), MAX_MEDIA_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                replaceMedia(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Because the list is cleared first, getSelectedCount counts only items added in this loop,
     * which caps the result at MAX_MEDIA_COUNT. A fourth input item is skipped.
     */
    public final void replaceMedia(List<LocalMedia> result) {
        mediaList.clear();

        if (result != null && result.size() > 0) {
            for (LocalMedia media : result) {
                if (getSelectedCount() < MAX_MEDIA_COUNT) {
                    mediaList.add(media);
                }
            }

            updateAddButton();

            mediaAdapter.notifyDataSetChanged();
        }
    }

    public void compressMedia(List<LocalMedia> selectedList) {
        List<Uri> uriList = new ArrayList<>();

        for (LocalMedia media : selectedList) {
            // On Q+ paths hold URI strings from the system picker, while older versions hold file
            // paths and get wrapped as file URIs.
            uriList.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Uri.parse(media.getPath()) : Uri.fromFile(new File(media.getPath())));
        }

        List<String> compressList = new ArrayList<>();

        ImageCompressor.compress(this, uriList, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int index, File compressFile) {
                compressList.add(compressFile.getPath());

                // Paths are collected in completion order. Uploading starts only once every input
                // has compressed, so a single onError means no upload and no submit.
                if (compressList.size() == uriList.size()) {
                    uploadImages(compressList);
                }
            }

            @Override
            public void onError(int index, Throwable e) {
                LoadingDialogManager.getInstance().onCountdownFinished();
                ToastUtil.show(R.string.image_process_error);
            }
        });

    }

    public int getSelectedCount() {
        return getSelectedMedia().size();
    }

    /**
     * Works on a copy so the adapter's list keeps its placeholder. remove(null) drops only the
     * first null, and the list holds at most one.
     */
    public List<LocalMedia> getSelectedMedia() {
        try {
            List<LocalMedia> mediaList = new ArrayList<>(this.mediaList);
            mediaList.remove(null);
            return mediaList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData and addListeners, because both touch its views.
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        addListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops upload events from reaching a destroyed activity.
        EventDispatcher.getInstance().removeListener(this);
    }

    // OnNeverAskAgain
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showPermissionRationale() {
        // Offers a shortcut to the app settings page, where the user can grant storage access by
        // hand after choosing never ask again.
        if (rationaleEnabled) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_01))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open))
                    .setOnOkClickListener(FeedbackActivity::openAppSettings).show();
        }
    }

    // Granted: PermissionsDispatcher then calls pickImages itself.
    public void onStoragePermissionGranted() {
    }

    // OnShowRationale
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied(PermissionRequest request) {
        // Re-requests the permissions straight away without any explanation UI.
        request.proceed();
        rationaleEnabled = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher calls pickImages on a grant, or the annotated handlers
        // otherwise.
        FeedbackActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
