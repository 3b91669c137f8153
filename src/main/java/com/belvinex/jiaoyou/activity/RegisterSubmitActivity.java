/*
 * Collects the rest of a registration (nickname, birthday, gender and an optional avatar) on top
 * of phone, SMS code and login credentials handed over in Intent extras. An avatar goes from a
 * picker (the system photo picker on Android 13+, otherwise a permission-gated selector) to UCrop
 * through cropLauncher, then to compression, which fills avatarPath. Submit validates the form and
 * shows a loading dialog. Without an avatar it registers at once; with one it uploads under
 * avatarObjectKey and waits for the dispatcher's upload events to either send registration or hide
 * the dialog. The listener added in bindListeners is removed in onDestroy.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.DownloadFileRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.RegisterRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import app.ui.binding.ActivityRegisterSubmitBinding;

import event.dispatch.EventDispatcher;
import event.dispatch.EventListener;

import app.config.AppNavigator;
import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import app.constant.ImagePaths;

import picture.PictureSelectorHelper;

import app.util.BirthdayPicker;
import app.util.ImageCompressor;
import app.util.CropLauncher;
import app.util.ImageLoader;
import util.ToastUtil;
import util.FileUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
/**
 * Storage permissions go through RegisterSubmitActivityPermissionsDispatcher, which calls the annotated methods below. The
 * activity also listens for upload events, so registration can follow once the avatar upload
 * finishes.
 */
@RuntimePermissions
public class RegisterSubmitActivity extends BaseActivity implements EventListener {

    /**
     * Public so AvatarCropCallback can reach the root view for its Snackbar and the avatar
     * ImageView.
     */
    public ActivityRegisterSubmitBinding binding;

    /**
     * 生日
     * */
    public long birthdayMillis = -1L;

    /**
     * 性别选择后是否弹出过提示（仅首次）
     * */
    public boolean genderTipShown = false;

    /**
     * 已选择的性别
     * 0：女 1：男 -1：未选择（默认）
     * */
    public int selectedGender = -1;

    /**
     * 头像原始资源 url地址
     * */
    public String faceUrl;

    /**
     * 头像资源
     * */
    public String avatarPath;

    /**
     * 手机号码
     * */
    public String phone;

    /**
     * 手机区号
     * */
    public String phoneZone;

    /**
     * 手机短信验证码
     * */
    public String smsCode;

    /**
     * Credentials copied from Intent extras in readIntentExtras and passed unchanged to
     * RegisterSubmitRequest; each is null when its extra is absent.
     */
    public String unionId;
    public String wxOpenId;
    public String accessToken;
    public String refreshToken;

    /**
     * Set in onSubmitClick just before the upload starts; onEvent and onStatusChange compare it to
     * the event's object key so events from other uploads are ignored.
     */
    public String avatarObjectKey;

    /**
     * Read from the "gender" extra with default 0, but the registration request sends
     * selectedGender, which starts at -1 and has to be chosen on this screen.
     */
    public int gender;

    /**
     * 处理图片裁剪的返回结果
     * 接收来自UCrop裁剪Activity的返回值
     * */
    public ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            // 启动Activity并获取其返回结果
            new ActivityResultContracts.StartActivityForResult(),
            // 当裁剪Activity返回结果时，回调到onCropResult方法执行
            this::onCropResult
    );

    /**
     * 处理相册照片的选择返回结果
     * */
    public ActivityResultLauncher<PickVisualMediaRequest> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            this::startAvatarCrop
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding has to be inflated and set as content before readIntentExtras and
        // bindListeners run, because both write into its views.
        super.onCreate(savedInstanceState);

        this.binding = ActivityRegisterSubmitBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is hidden, yet onOptionsItemSelected still routes a home selection to
            // the exit confirmation.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // 读取Intent数据
        readIntentExtras();
        // 绑定事件监听
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除事件监听
        EventDispatcher.getInstance().removeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Consumes the event so the default up navigation never runs; leaving the screen
            // always goes through the confirmation dialog.
            showBackConfirmDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交给权限检查类处理授权结果
        RegisterSubmitActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 显示退出确认弹框
     * */
    public final void showBackConfirmDialog() {
        try {
            // 关闭软键盘
            KeyboardUtils.hideSoftInput(this);
            // 显示一个确认提示框
            new OKBottomDialog(this)
                    // 信息
                    .setContent(getString(R.string.back_tips_01))
                    // 设置取消按钮
                    .setCancelText(getString(R.string.cancel))
                    // 设置确定按钮
                    .setOkText(getString(R.string.ok))
                    // 设置确定按钮点击事件
                    .setOnOkClickListener(this::onExitConfirmClick)
                    .show();
        } catch (Exception e) {
            // A failure while building the dialog is only printed, so the user stays on the
            // screen.
            e.printStackTrace();
        }
    }

    /**
     * 点击退出
     * */
    private void onExitConfirmClick(View view) {
        // Reached only through the dialog's OK button; cancelling leaves the activity open.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the home button, so a half-filled form is not
        // dropped without confirmation.
        showBackConfirmDialog();
    }

    /**
     * 读取注册页面传递来的注册信息
     */
    public final void readIntentExtras() {
        try {
            String nickname = getIntent().getStringExtra("nickname");
            // Stored in gender only; the form's gender buttons stay unselected until the user taps
            // one.
            gender = getIntent().getIntExtra("gender", 0);

            wxOpenId = getIntent().getStringExtra("wx_openid");
            accessToken = getIntent().getStringExtra("access_token");
            faceUrl = getIntent().getStringExtra("faceurl");
            unionId = getIntent().getStringExtra("unionid");
            refreshToken = getIntent().getStringExtra("refresh_token");
            phone = getIntent().getStringExtra("phone");
            phoneZone = getIntent().getStringExtra("phone_zone");
            smsCode = getIntent().getStringExtra("sms_code");

            if (!TextUtils.isEmpty(nickname)) {
                // Passed-in nicknames are cut to their first 10 characters, so a 14-character name
                // keeps characters 0 to 9. The cursor is then placed after the last kept
                // character.
                if (nickname.length() > 10){
                    nickname = nickname.substring(0, 10);
                }
                binding.nicknameEdit.setText(nickname);
                binding.nicknameEdit.setSelection(nickname.length());
            }

            Calendar calendarDecades = Calendar.getInstance();
            // Only the label shows today minus 25 years as yyyy-MM-dd. birthdayMillis stays -1, so
            // validateInput still requires the birthday picker to be opened.
            calendarDecades.add(Calendar.YEAR, -25); // 以当前时间为准，减去25年

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String defaultDate = TimeUtils.millis2String(calendarDecades.getTimeInMillis(), formatter);
            binding.birthday.setText(defaultDate);

            // 加载头像
            loadAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAvatar() {
        try {
            if (!TextUtils.isEmpty(faceUrl)) {
                // 由头像地址生成本地文件名
                String fileName = EncryptUtils.encryptMD5ToString(faceUrl);
                File outputFile = new File(FileUtil.getDir(FileUtil.DIR_IMAGE), fileName + ".jpg");
                if (!FileUtils.isFileExists(outputFile)) {
                    //本地头像文件不存在执行下载
                    DownloadFileRequest downloadFileRequest = new DownloadFileRequest();
                    // The download runs asynchronously. Only taskEnd does any work; until it
                    // completes avatarPath stays empty and a submit registers without an avatar.
                    downloadFileRequest.request(faceUrl, outputFile, fileName, new DownloadListener() {
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {

                        }

                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                        }

                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            try {
                                // Canceled or errored downloads change nothing, so the placeholder
                                // image stays and avatarPath stays empty.
                                if (cause == EndCause.COMPLETED) {
                                    // The URL check ignores the callback if faceUrl no longer
                                    // equals the downloaded task's URL.
                                    if (task.getUrl().equals(faceUrl) && task.getFile() != null) {
                                        // 下载完成
                                        avatarPath = task.getFile().getPath(); // 获取文件的路径
                                        // 加载图片
                                        ImageLoader.loadUrlWithPlaceholder(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    //从本地加载图片
                    avatarPath = outputFile.getPath();
                    // A cached file is reused directly and becomes the avatar that submit will
                    // upload.
                    ImageLoader.loadUrlWithPlaceholder(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(PutObjectRequest task, PutObjectResult result) {
        // Runs when any upload finishes; only the avatar upload started by onSubmitClick matches
        // avatarObjectKey.
        if (task.getObjectKey().equals(avatarObjectKey) && binding.nicknameEdit.getText() != null) {
            // 上传成功
            String nickname = binding.nicknameEdit.getText().toString();
            RegisterSubmitRequest request = new RegisterSubmitRequest();
            // The uploaded object key is sent as the avatar reference. The loading dialog opened
            // in onSubmitClick stays up until RegisterSubmitRequest's callbacks close it.
            request.request(nickname, task.getObjectKey(), phone, smsCode, selectedGender, birthdayMillis, unionId, wxOpenId, phoneZone, accessToken);
        }
    }

    @Override
    public void onProgress(PutObjectRequest task, long current, long max) {
    }

    @Override
    public void onStatusChange(PutObjectRequest task, ClientException status, ServiceException exception) {
        // Failure of the avatar upload ends the flow here: the dialog closes, an error toast
        // appears, and no registration request is sent.
        if (task.getObjectKey().equals(avatarObjectKey)) {
            // 头像上传失败
            LoadingDialogManager.getInstance().onCountdownFinished();
            // 提示错误信息
            ToastUtil.show(R.string.upload_file_error);
        }
    }

    /**
     * 绑定事件监听
     * */
    public final void bindListeners() {
        // 注册上传事件监听器
        EventDispatcher.getInstance().addListener(this);

        // 设置更换头像按钮事件
        binding.avatar.setOnClickListener(this::onAvatarClick);

        // 设置提交注册事件
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // 设置性别选择事件
        binding.maleLay.setOnClickListener(this::onMaleClick);
        // Male and female rows pass 1 and 0 to setGender, matching selectedGender's encoding.
        binding.femaleLay.setOnClickListener(this::onFemaleClick);
        // Opening the birthday picker the first time seeds birthdayMillis, which is what lets
        // validation pass.
        binding.birthdayLay.setOnClickListener(this::onBirthdayClick);
    }

    /**
     * 提交表单
     * */
    private void onSubmitClick(View view) {
        // 关闭键盘
        KeyboardUtils.hideSoftInput(this);
        // 验证数据，如果数据符合，则继续提交
        if (validateInput()) {
            // 显示加载框
            LoadingDialogManager.getInstance().showDialogRes(this, R.string.dialog_request_submit);

            // 提交注册，任务分支
            if (TextUtils.isEmpty(avatarPath)) {
                // 默认头像，直接提交
                String nickname = "unknown";
                // The "unknown" fallback applies only when the EditText returns a null Editable.
                // This branch always sends an empty string as the avatar key.
                if (binding.nicknameEdit.getText() != null) {
                    nickname = binding.nicknameEdit.getText().toString();
                }
                RegisterSubmitRequest request = new RegisterSubmitRequest();
                request.request(nickname, "", phone, smsCode, selectedGender, birthdayMillis, unionId, wxOpenId, phoneZone, accessToken);
            } else {
                // 上传头像至服务器
                avatarObjectKey = ImagePaths.buildFileName(ImagePaths.avatarPath, AppNavigator.getInstance().generateUuid(), FileUtils.getFileExtension(avatarPath));
                // The key joins the avatar folder, a fresh UUID and the local file's extension, so
                // a cropped ".jpg" gives a new ".jpg" key on each submit. Registration then waits
                // for onEvent.
                OSSFileUploadRequest request = new OSSFileUploadRequest();
                request.request(avatarObjectKey, avatarPath);
            }
        }
    }

    /**
     * 点击头像事件
     * */
    private void onAvatarClick(View view) {
        // Reset on every tap so a denial after this tap can show the settings dialog again, even
        // if an earlier rationale cleared the flag.
        showPermissionDialog = true;
        // On Android 13+ the system photo picker needs no storage permission, and its Uri goes to
        // startAvatarCrop. Older versions go through the permission dispatcher first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // 请求存储权限后选择图片
            RegisterSubmitActivityPermissionsDispatcher.pickAvatarFromGalleryWithPermissionCheck(this);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickAvatarFromGallery() {
        // Runs only once the dispatcher reports both storage permissions granted. Only the first
        // returned item is cropped; an empty or null result does nothing.
        PictureSelectorHelper.selectPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia media = result.get(0);
                    Uri uri;
                    // On Android 10+ the selector's path string is parsed as-is into a Uri. Older
                    // versions treat it as a filesystem path and build a file Uri from it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10及以后直接解析路径为Uri
                        uri  = Uri.parse(media.getPath());
                    } else {
                        File mediaFile = new File(media.getPath());
                        uri = Uri.fromFile(mediaFile);
                    }
                    // Uses the same cropLauncher as the photo-picker route, so both routes end in
                    // onCropResult.
                    CropLauncher.launch(RegisterSubmitActivity.this, uri, cropLauncher);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 启动裁剪Activity之前的准备处理方法
     * */
    private void startAvatarCrop(Uri uri) {
        // A null Uri means the photo picker was closed without a choice, so no crop starts.
        if (uri != null) {
            CropLauncher.launch(this, uri, cropLauncher);
        }
    }

    /**
     * 是否显示去设置开启权限的对话框
     * 显示过权限说明后置为 false，再次点击头像时重置为 true
     * */
    public boolean showPermissionDialog = true;

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        // The offer to open settings shows only if no rationale has cleared the flag since the
        // last avatar tap.
        if (showPermissionDialog) {
            String title = getString(R.string.permission_title);
            String content = getString(R.string.permission_content_01);
            String cancel = getString(R.string.cancel);
            String ok = getString(R.string.go_open);
            new OKBottomDialog(this)
                    .setTitle(title)
                    .setContent(content)
                    .setCancelText(cancel)
                    .setOkText(ok)
                    .setOnOkClickListener(RegisterSubmitActivity::onPermissionSettingsClick)
                    .show();
        }
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {

    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionRationale(@NonNull PermissionRequest request) {
        // Proceeds at once with no explanation UI and clears the flag, so a denial after this
        // rationale shows no settings dialog until the avatar is tapped again.
        request.proceed();
        showPermissionDialog = false;
    }

    /**
     * 点击去设置回调
     * */
    public static void onPermissionSettingsClick(View view) {
        // Opens the system app-details page for this app, where the user can grant storage access
        // by hand.
        AppUtils.launchAppDetailsSettings();
    }

    /**
     * 点击男性按钮
     * */
    private void onMaleClick(View view) {
        setGender(1);
    }

    /**
     * 点击女性按钮
     * */
    private void onFemaleClick(View view) {
        setGender(0);
    }

    /**
     * 点击生日按钮
     * */
    private void onBirthdayClick(View view) {
        showBirthdayPicker();
    }

    /**
     * 验证输入数据的正确性
     * */
    public final boolean validateInput() {
        // Starts true so the form counts as valid unless a check fails; an exception inside the
        // checks is printed and leaves ok as it was.
        boolean ok = true;
        try {
            int tip = 0;
            Editable text = binding.nicknameEdit.getText();
            // Checks run in order, and only the first failure is toasted: a blank or
            // whitespace-only nickname, then a birthday never set (-1), then no gender chosen
            // (-1).
            if (text != null && TextUtils.isEmpty(binding.nicknameEdit.getText().toString().trim())) {
                tip = R.string.input_nickname;
                ok = false;
            } else if (birthdayMillis == -1) {
                tip = R.string.register_input_tips_01;
                ok = false;
            } else if (selectedGender == -1) {
                tip = R.string.register_input_tips_02;
                ok = false;
            }

            if (!ok) {
                ToastUtil.show(tip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * 显示选择时间对话框
     * */
    public void showBirthdayPicker() {
        try {
            // 初始化选中的时间为上次选择的时间
            if (birthdayMillis == -1) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendarDecades = Calendar.getInstance();
                calendarDecades.add(Calendar.YEAR, -25); // 以当前时间为准，减去25年
                // The first open counts as choosing the default date, today minus 25 years, even
                // if the picker is then dismissed. The label turns black to mark a real value.
                birthdayMillis = calendarDecades.getTimeInMillis();
                String defaultDate = TimeUtils.millis2String(birthdayMillis, formatter);
                binding.birthday.setText(defaultDate);
                binding.birthday.setTextColor(getResources().getColor(android.R.color.black, null));
            }

            Calendar calendar = Calendar.getInstance();
            // Each later open starts from the last chosen date.
            calendar.setTimeInMillis(birthdayMillis);
            // 创建并显示选择日期的对话框
            BirthdayPicker.show(this, calendar, this::onBirthdaySet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBirthdaySet(Date date, View v) {
        // 更新选中的时间
        try {
            birthdayMillis = date.getTime();
            // Picked dates are shown as yyyy年MM月dd日, while the default label set before picking
            // uses yyyy-MM-dd.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            binding.birthday.setText(TimeUtils.millis2String(birthdayMillis, formatter));
            binding.birthday.setTextColor(getResources().getColor(android.R.color.black, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param gender 性别，0：女 1：男
     * */
    public final void setGender(int gender) {
        try {
            selectedGender = gender;
            // Only 0 and 1 change colors; the selected side gets its gender color on text and
            // icon, and the other side goes back to the default color.
            if (selectedGender == 0) {
                binding.femaleText.setTextColor(getResources().getColor(R.color.female_color, null));
                binding.maleText.setTextColor(getResources().getColor(R.color.gender_default, null));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.gender_default, null));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.female_color, null));
            } else if (selectedGender == 1) {
                binding.maleText.setTextColor(getResources().getColor(R.color.male_color, null));
                binding.femaleText.setTextColor(getResources().getColor(R.color.gender_default, null));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.male_color, null));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.gender_default, null));
            }

            // The tip dialog appears on the first gender tap only, for the lifetime of this
            // activity instance.
            if (!genderTipShown) {
                genderTipShown = true;

                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.tips)
                        .setMessage(R.string.register_input_tips_04)
                        .setPositiveButton(R.string.ok, RegisterSubmitActivity::onGenderTipDismiss)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭性别提示对话框
     * */
    public static void onGenderTipDismiss(DialogInterface dialog, int which) {
        // Static so it can be passed as a method reference; it only closes the tip dialog.
        dialog.dismiss();
    }

    /**
     * 注册请求类
     * */
    public class RegisterSubmitRequest extends RegisterRequest {

        @Override
        public void onPostExecute(UsersLoginModel accountModel) {
            // 隐藏加载框
            LoadingDialogManager.getInstance().onCountdownFinished();
            // 使用注册返回的登录信息进入主页
            UserSession.getInstance().enterMain(RegisterSubmitActivity.this, accountModel);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // 隐藏加载框
            LoadingDialogManager.getInstance().onCountdownFinished();
            // 提示错误信息
            ToastUtil.show(errorResult.msg);
        }
    }

    /**
     * 处理图片裁剪的返回结果
     * */
    private void onCropResult(ActivityResult result) {
        // Both the result code and the data Intent are needed, because UCrop.getOutput reads the
        // cropped Uri from that Intent; a canceled crop matches neither branch and changes
        // nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri resultUri = UCrop.getOutput(result.getData());
            if (resultUri != null) {
                // 更新裁剪后图像
                ImageLoader.loadUri(this, binding.avatar, resultUri, R.mipmap.default_avatar, R.mipmap.default_avatar);
                // One image is compressed; AvatarCropCallback writes the compressed file's path
                // into avatarPath, or on error reloads the preview from the previous avatarPath.
                ImageCompressor.compress(this, Collections.singletonList(resultUri), new AvatarCropCallback(this));
            }
        } else if (result.getResultCode() == UCrop.RESULT_ERROR) {
            // A crop error keeps the previous avatarPath, so a later submit uploads the earlier
            // image, if there was one.
            Snackbar.make(binding.getRoot(), R.string.crop_error, Snackbar.LENGTH_SHORT).show();
        }
    }
}
