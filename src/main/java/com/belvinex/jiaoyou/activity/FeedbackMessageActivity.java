/*
 * Shows one feedback thread, picked by the "id" extra, and lets the user reply with text or a
 * single image. FeedbackDetailLoader loads the thread, stores it in feedback and fills the picture
 * and message adapters. sendMessage and sendImageMessage build replies, and FeedbackMessageSender
 * posts them and appends the server's copy to the list. An image comes from the system photo
 * picker on API 33+ or from a permission-gated selector below that. It is compressed and uploaded
 * under a generated object key, and the global upload callbacks are matched to that key through
 * pendingUploadKey before the image message goes out. Both send paths read feedback.id, so they
 * rely on the details load having succeeded.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.belvinex.jiaoyou.net.FeedbackDetailsRequest;
import com.belvinex.jiaoyou.net.FeedbackMessageRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.FeedbackMessageAdapter;
import adapter.FeedbackPictureAdapter;
import app.config.AppNavigator;
import app.config.UserSession;
import app.constant.ImagePaths;
import binding.FeedbackMessageBinding;
import util.BitmapUtils;
import app.util.ImageCompressor;
import util.ToastUtil;

import event.dispatch.EventDispatcher;
import event.dispatch.EventListener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import picture.PictureSelectorHelper;

import top.zibin.luban.OnCompressListener;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import toolbar.dialog.LoadingDialogManager;

@RuntimePermissions
public class FeedbackMessageActivity extends BaseActivity implements EventListener {

    public static final int REQUEST_CODE_IMAGE = 1;

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires; the picked
     * uri, or null when the user backs out, goes to onImagePicked.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onImagePicked(uri));

    //判断用户点击权限弹框的读写权限为点击拒绝、还是拒绝并勾选了不在询问
    public boolean shouldShowPermissionRationale = true;

    public FeedbackMessageBinding binding;

    /**
     * Set only when the details request returns a non-null model; sendMessage and sendImageMessage
     * both read its id.
     */
    public FeedbackModel feedback;

    public List<FeedbackMessageModel> messages;

    public List<FeedbackPictureModel> pictures;

    public FeedbackPictureAdapter pictureAdapter;

    public FeedbackMessageAdapter messageAdapter;

    //待上传文件的 objectKey，上传回调与其匹配后再处理
    public String pendingUploadKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData attaches adapters to views in the binding and starts the details request, so it
        // must run after the binding is inflated and set as content.
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initListeners, so upload callbacks from the global dispatcher
        // stop reaching this activity once it is destroyed.
        EventDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then calls pickImages or one of the
        // rationale, denied or never-ask handlers below.
        FeedbackMessageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void initData() {
        messages = new ArrayList<>();
        pictures = new ArrayList<>();
        // A missing extra yields 0, which is passed to the request unchanged.
        int id = getIntent().getIntExtra("id", 0);
        initMessageList();
        initPictureList();
        FeedbackDetailLoader loader = new FeedbackDetailLoader();
        loader.request(id);
    }

    /**
     * 显示权限说明
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showPermissionRationale() {
        // launchImagePicker sets the flag to true on every tap, and the rationale handler sets it
        // to false after proceeding. So the settings dialog opens only when never-ask-again is
        // reached in a round where no rationale step ran, for example when the user had already
        // ticked "don't ask again" and the system shows no prompt at all.
        if (shouldShowPermissionRationale) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_01))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open))
                    .setOnOkClickListener(FeedbackMessageActivity::onSettingsClick)
                    .show();
        }
    }

    /**
     * 判断当前触摸的位置是否位于消息输入框的外部
     * @param event 触摸事件
     * @return true表示触摸位置位于消息输入框的外部，false表示触摸位置位于消息输入框的内部
     */
    public final boolean isTouchOutsideInput(MotionEvent event) {
        try {
            // getLocationInWindow writes the bar's window x and y into this array; the bounds
            // built from them are compared with the touch coordinates the activity receives.
            // Example: a bar at (0, 1800) sized 1080x150 gives top 1800 and bottom 1950, so y=1900
            // counts as inside and y=1000 as outside. The comparisons are strict, so a touch
            // exactly on an edge counts as outside.
            int[] leftTop = {0, 0};
            // 获取消息输入框在窗口中的位置
            binding.inputBar.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // 消息输入框的下边界
            int bottom = top + binding.inputBar.getHeight();
            // 消息输入框的右边界
            int right = left + binding.inputBar.getWidth();
            // 判断触摸的位置是否位于消息输入框内
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception falls through to false, which is read as "inside", so the keyboard is left
        // alone.
        return false;
    }

    public final void initListeners() {
        // This registration is what routes onStatusChange and onEvent upload callbacks to this
        // activity.
        EventDispatcher.getInstance().addListener(this);
        binding.pickImageButton.setOnClickListener(this::launchImagePicker);
        binding.sendButton.setOnClickListener(this::sendTextMessage);
    }

    public final void initPictureList() {
        pictureAdapter = new FeedbackPictureAdapter(pictures);
        binding.pictureList.setAdapter(pictureAdapter);
    }

    public final void initMessageList() {
        messageAdapter = new FeedbackMessageAdapter(messages);
        binding.messageList.setAdapter(messageAdapter);
    }

    /**
     * Reached only on the pre-API-33 path, after the generated dispatcher has confirmed storage
     * permission.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImages() {
        // 执行选择图片逻辑
        PictureSelectorHelper.selectPictures(this, null, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                try {
                    if (result != null && result.size() > 0) {
                        // Each returned item is uploaded separately, but only one pendingUploadKey
                        // is kept, so only the upload started last is matched by the callbacks.
                        for (LocalMedia localMedia : result) {
                            Uri uri;
                            // Android 10以上版本,需要转化后才能使用Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // On API 29+ the selector's path is parsed as a URI string; below
                                // that it is treated as a plain file path and wrapped as a file
                                // URI.
                                uri = Uri.parse(localMedia.getPath());
                            } else {
                                uri = Uri.fromFile(new File(localMedia.getPath()));
                            }
                            uploadImage(uri);
                        }
                    }
                } catch (Exception e) {
                    // The loop sits inside the try, so an exception on one item also skips every
                    // item after it.
                    e.printStackTrace();
                }
            }
            @Override
            public void onCancel() {
                // 取消
            }
        });
    }

    private void sendTextMessage(View v) {
        Editable editable = binding.inputEdit.getText();
        if (editable != null) {
            KeyboardUtils.hideSoftInput(this);
            String text = editable.toString();
            // Text such as "   " trims to empty and is ignored, but the keyboard has already been
            // hidden above.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                sendMessage(text);
                // The field is cleared as soon as the request starts, not after the server
                // answers.
                binding.inputEdit.setText(null);
            }
        }
    }

    public final void sendMessage(String content) {
        FeedbackMessageModel message = new FeedbackMessageModel();
        message.feedbackId = feedback.id;
        message.content = content;
        // msgType 0 marks a text message; sendImageMessage uses 1 for images.
        message.msgType = 0;
        // The dialog is closed by FeedbackMessageSender in either its success or its error
        // callback.
        LoadingDialogManager.getInstance().showDialogRes(this, R.string.dialog_request_submit);
        FeedbackMessageSender sender = new FeedbackMessageSender();
        sender.request(message);
    }

    // 发送图片：压缩后上传，上传成功后以 objectKey 发送图片消息
    public final void uploadImage(Uri uri) {
        ImageCompressor.compress(this, Collections.singletonList(uri), new OnCompressListener() {
            @Override
            public void onStart() {
                LoadingDialogManager.getInstance().showDialogRes(FeedbackMessageActivity.this, R.string.dialog_request_submit);
            }

            @Override
            public void onSuccess(int index, File file) {
                // The key is built from the feedback image folder, a fresh UUID and a jpg
                // extension. It is stored before the upload starts so the dispatcher callbacks can
                // recognise this upload. The loading dialog opened in onStart stays up until
                // onStatusChange closes it, or until the image message's sender answers.
                pendingUploadKey = ImagePaths.buildFileName(
                        ImagePaths.feedbackImagePath,
                        AppNavigator.getInstance().generateUuid(),
                        "jpg"
                );
                OSSFileUploadRequest request = new OSSFileUploadRequest();
                request.request(pendingUploadKey, file.getPath());
            }

            @Override
            public void onError(int index, Throwable e) {
                // Closes the dialog opened in onStart; nothing is uploaded.
                LoadingDialogManager.getInstance().onCountdownFinished();
                Snackbar.make(binding.getRoot(), R.string.image_process_error, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(PutObjectRequest task, long current, long total) {

    }

    @Override
    public void onStatusChange(PutObjectRequest task, ClientException state, ServiceException error) {
        // The dispatcher is shared, so callbacks for other uploads are ignored by comparing object
        // keys. Clearing the key first means a repeat callback for the same upload is also
        // ignored. This path only closes the dialog and sends no message.
        if (pendingUploadKey != null && pendingUploadKey.equals(task.getObjectKey())) {
            pendingUploadKey = null;
            LoadingDialogManager.getInstance().onCountdownFinished();
        }
    }

    @Override
    public void onEvent(PutObjectRequest task, PutObjectResult result) {
        if (pendingUploadKey != null && pendingUploadKey.equals(task.getObjectKey())) {
            pendingUploadKey = null;
            // The local path is only used to read the image size; the object key becomes the
            // message's fileUrl. The dialog stays open until FeedbackMessageSender answers.
            sendImageMessage(task.getUploadFilePath(), task.getObjectKey());
        }
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied(PermissionRequest request) {
        // Proceeds straight into the system request without showing an explanation. Clearing the
        // flag suppresses the settings dialog for the rest of this round.
        request.proceed();
        shouldShowPermissionRationale = false;
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionRationaleDismissed() {
        //运行时权限已被拒绝
    }

    public final void sendImageMessage(String filePath, String url) {
        //读取图片尺寸
        BitmapFactory.Options options = BitmapUtils.decodeBounds(filePath);
        FeedbackMessageModel message = new FeedbackMessageModel();
        message.feedbackId = feedback.id;
        message.fileUrl = url;
        message.msgType = 1;
        message.imgW = options.outWidth;
        message.imgH = options.outHeight;
        FeedbackMessageSender sender = new FeedbackMessageSender();
        sender.request(message);
    }

    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void showFeedback(FeedbackModel model) {
        try {
            binding.contentText.setText(model.content);
            // Only non-empty lists are pushed to the adapters; a null or empty list leaves the
            // adapter on its current data, which is initially the empty list from initData.
            if (model.pictures != null && model.pictures.size() > 0) {
                pictureAdapter.setPictures(model.pictures);
            }
            if (model.messages != null && model.messages.size() > 0) {
                messageAdapter.setMessages(model.messages);
                //如果消息最后一条记录不是当前用户回复的，则将消息列表滚动到底部
                if(UserSession.getInstance().getLoginUser() != null) {
                    // If the last message came from someone other than the logged-in user, the
                    // view scrolls to the bottom after 500 ms, giving the list time to lay out the
                    // new items. If it came from the user, or nobody is logged in, the view is not
                    // scrolled.
                    if (model.messages.get(model.messages.size() - 1).usersId != UserSession.getInstance().getLoginUser().uid) {
                        new Handler().postDelayed(this::scrollToBottom, 500);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining steps, so the screen may show only part of the
            // thread.
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so its callbacks can write the activity's feedback field and views.
     */
    public class FeedbackDetailLoader extends FeedbackDetailsRequest {
        @Override
        public void onPostExecute(FeedbackModel obj) {
            // On a null result the loading view stays visible, the content stays hidden and
            // feedback stays unset.
            if (obj != null) {
                feedback = obj;
                showFeedback(obj);
                binding.loadingView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onErrorResult(ErrorResult error) {
			ToastUtil.show(error.msg);
        }
    }

    /**
     * Posts either kind of message. Both callbacks close the loading dialog, whether sendMessage
     * opened it or the image upload path left it open.
     */
    public class FeedbackMessageSender extends FeedbackMessageRequest{
        @Override
        public void onPostExecute(FeedbackMessageModel obj) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            if (obj != null) {
                messageAdapter.addMessage(obj);
                // this::scrollToBottom resolves to the inner class's own method; the 200 ms delay
                // lets the appended item be laid out before the scroll.
                new Handler().postDelayed(this::scrollToBottom, 200);
            }
        }
        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(error.msg);
        }
        // 执行滚动到底部逻辑
        private void scrollToBottom() {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so each gesture is judged once, at its start.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //如果点击位置不在输入框内，则隐藏软键盘
            if (isTouchOutsideInput(event)) {
                //当前软键盘已经开启，则隐藏软键盘
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    binding.inputEdit.clearFocus();
                    KeyboardUtils.hideSoftInput(binding.inputEdit);
                    // Returning false without calling super means this touch reaches no view; it
                    // only closes the keyboard.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public static void onSettingsClick(View v) {
        //打开权限设置页
        PermissionUtils.launchAppDetailsSettings();
    }

    // 处理选中的图片：不为空时上传
    private void onImagePicked(Uri uri) {
        // A null uri means the picker was dismissed without a choice, so nothing is uploaded.
        if (uri != null) uploadImage(uri);
    }

    private void launchImagePicker(View v) {
        // Reset on every tap so the never-ask handler can show the settings dialog again in this
        // round.
        shouldShowPermissionRationale = true;
        // Android 13+ 走 PhotoPicker，无需任何运行时存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // Below API 33, the generated dispatcher checks storage permission first and then
            // calls pickImages or one of the permission handlers.
            FeedbackMessageActivityPermissionsDispatcher.pickImagesWithPermissionCheck(this);
        }
    }
}
