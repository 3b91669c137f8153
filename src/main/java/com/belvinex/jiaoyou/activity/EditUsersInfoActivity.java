/*
 * Screen for editing the logged-in user's profile: nickname, birthday, signature, hometown, job,
 * education, relationship status, tags, question answers and up to twelve photos. On opening, it
 * copies the session user's fields into working fields and shows them. Pickers, dialogs and
 * sub-screens change only those working copies. On save, local photos are uploaded first, and
 * EventDispatcher upload callbacks reach onEvent until none is left. Then the photo list is sent,
 * followed by the profile if it differs from the baseline. EventBus TabTypeBox events redraw tags
 * and answers when other screens change them.
 */
package com.belvinex.jiaoyou.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.model.EmotionModel;
import com.belvinex.jiaoyou.model.JobModel;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.AddPictureRequest;
import com.belvinex.jiaoyou.net.DeleteMyAnswerRequest;
import com.belvinex.jiaoyou.net.ModifyUsersInfoRequesst;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.ui.binding.ActivityEditUsersInfoBinding;

import data.wrapper.TabTypeBox;

import event.dispatch.EventDispatcher;
import event.dispatch.EventListener;

import app.config.AppNavigator;
import app.config.UserSession;

import app.constant.ImagePaths;

import app.adapter.MyAnswerAdapter;
import app.adapter.PictureAdapter;

import picture.PictureSelectorHelper;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.BirthdayPicker;
import app.util.CropLauncher;
import app.util.ImageCompressor;
import app.util.ThemeColors;
import util.ToastUtil;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

@RuntimePermissions
public class EditUsersInfoActivity extends BaseActivity implements EventListener {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screen apart
     * only by these, so 102 to 105 must stay distinct.
     */
    public static final int REQUEST_EDIT_SIGNATURE = 104;
    public static final int REQUEST_SELECT_JOB = 105;
    public ActivityEditUsersInfoBinding binding;

    /**
     * Baseline read from the session in loadUserData; isUserInfoChanged compares the working
     * fields below against it, and showUserTags and the answer refresh read its lists.
     */
    public UsersLoginModel user;

    /**
     * Working copies of the editable fields, seeded from user and replaced by pickers and
     * sub-screen results; collectUserModel sends exactly these.
     */
    public String nickname;

    /**
     * -1 means no birthday known; showBirthdayPicker replaces it with a default before opening the
     * picker.
     */
    public long birthday = -1L;

    public String signature;

    public ProvinceModel province;

    public CityModel city;

    public JobModel job;

    public EduModel edu;

    public EmotionModel emotion;

    /**
     * Rebuilt each time the education picker opens, and the dialog's selected index is looked up
     * in it, so it must not change while the dialog is shown.
     */
    public List<EduModel> eduList;

    public List<EmotionModel> emotionList;

    public static final int REQUEST_SELECT_CITY = 102;

    public static final int REQUEST_EDIT_NICKNAME = 103;

    /**
     * Backing list of answerAdapter: the user's answers, plus one trailing empty MyAnswerModel
     * that acts as the add entry while some problems are unanswered.
     */
    public List<MyAnswerModel> myAnswers;

    public List<MyProblemModel> myProblems;

    public MyAnswerAdapter answerAdapter;

    public PictureAdapter pictureAdapter;

    /**
     * Backing list of pictureAdapter: real pictures in display order, then one null as the add
     * placeholder while fewer than MAX_PICTURE_COUNT real ones exist.
     */
    public List<PictureModel> pictures;

    /**
     * Upper limit on real pictures; at this count refreshAddPlaceholder drops the null add slot.
     */
    public static final int MAX_PICTURE_COUNT = 12;

    /**
     * -1 means a newly picked image is appended; an index from 0 up means it replaces the picture
     * at that position in ImageCropCallback.
     */
    public int editingPictureIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityEditUsersInfoBinding.inflate(getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        loadUserData();
        bindClickListeners();
    }


    public final void loadUserData() {
        try {
            // Without a logged-in user nothing is filled in, and user stays null.
            if (UserSession.getInstance().getLoginUser() != null) {
                this.user = UserSession.getInstance().getLoginUser();
                this.nickname = this.user.nickname;
                this.birthday = this.user.birthday;
                this.signature = this.user.signature;
                this.province = this.user.hometownProvince;
                this.city = this.user.hometownCity;
                this.job = this.user.job;
                this.edu = this.user.edu;
                this.emotion = this.user.emotion;

                showUserInfo();

                showUserTags();

                // 初始化问题列表
                initAnswerList();

                // 初始化图片列表
                initPictureList();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void bindClickListeners() {

        // Runs once, just before the first draw after the tags layout is measured, so the scroll
        // view starts at the top.
        binding.tagsLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed first so later redraws do not keep resetting the scroll position.
                binding.tagsLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // 滚动条滚动到最顶端
                binding.scrollView.scrollTo(0, 0);
                return true;
            }
        });

        // Registers for the upload callbacks onProgress, onStatusChange and onEvent; onDestroy
        // removes the registration.
        EventDispatcher.getInstance().addListener(this);
        // 昵称点击事件
        binding.nicknameItem.setOnClickListener(this::onNicknameClick);

        // 生日点击事件
        binding.birthdayItem.setOnClickListener(this::onBirthdayClick);


        //个性签名
        binding.signatureItem.setOnClickListener(this::onSignatureClick);

        //我的职业
        binding.jobItem.setOnClickListener(this::onJobClick);

        //我的学历
        binding.eduItem.setOnClickListener(this::onEduClick);

        //我的情感
        binding.emotionItem.setOnClickListener(this::onEmotionClick);

        // 家乡地址点击事件
        binding.hometownItem.setOnClickListener(this::onCityClick);

        //标签
        binding.tagsItem.setOnClickListener(this::onTagsClick);
        // The tag row and the empty-tags hint open the same tag selector, which reports back with
        // a TAGS event.
        binding.tagsEmptyItem.setOnClickListener(this::onTagsClick);
    }

    private void onTagsClick(View v) {
        startActivity(new Intent(EditUsersInfoActivity.this, EditUsersTagsSelActivity.class));
    }

    public final void initAnswerList() {
        // Null when no problem list is cached, which hides the whole answer section below.
        this.myProblems = loadAllProblems();
        this.myAnswers = new ArrayList<>();

        // 添加用户答案
        if (user.myAnswers != null && user.myAnswers.size() > 0) {
            this.myAnswers.addAll(user.myAnswers);
        }

        // 如果问题没有全部回答完，则添加一个加号item
        if (this.myProblems != null && this.myProblems.size() > 0) {
            this.binding.answerSection.setVisibility(View.VISIBLE);

            // With 5 problems and 3 answers the list becomes 3 answers plus the add entry, 4
            // items; with 5 answers no add entry is added.
            if (myProblems.size() > myAnswers.size()) {
                // 添加一个加号
                this.myAnswers.add(new MyAnswerModel());
            }
        } else {
            this.binding.answerSection.setVisibility(View.GONE);
        }

        this.answerAdapter = new MyAnswerAdapter(this.myAnswers);
        this.binding.answerList.setAdapter(this.answerAdapter);
        // Long press deletes and tap opens an editor; both index into myAnswers, which is the
        // adapter's list.
        this.answerAdapter.setOnItemLongClickListener(this::onAnswerLongClick);
        this.answerAdapter.setOnItemClickListener(this::onAnswerItemClick);
    }

    /**
     * 读取所有问题数据
     */
    public final List<MyProblemModel> loadAllProblems() {
        String json = CacheDiskUtils.getInstance().getString("allproblem.json");
        if (!TextUtils.isEmpty(json)) {
            Type t = new TypeToken<List<MyProblemModel>>() {
            }.getType();
            return new Gson().fromJson(json, t);
        }
        return null;
    }

    private void onAnswerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 编辑回复
        MyAnswerModel model = myAnswers.get(position);
        Intent intent = new Intent();
        // Id 0 marks the add entry appended in initAnswerList, so tapping it picks a new problem
        // to answer instead of editing.
        if (model.id == 0) {
            // 添加回答
            intent.setClass(EditUsersInfoActivity.this, MyProblemSelActivity.class);
            startActivity(intent);
        } else {
            // 编辑回答
            intent.setClass(EditUsersInfoActivity.this, EditMyAnswerActivity.class);
            intent.putExtra("my_problem", model.myProblem);
            intent.putExtra("answer_content", model.content);
            startActivity(intent);
        }
    }

    private boolean onAnswerLongClick(BaseQuickAdapter adapter, View view, int position) {
        MyAnswerModel model = myAnswers.get(position);
        // 长按删除回复
        if (model != null && model.id != 0) {// 有回复才可以删除，加号默认没有
            new OKBottomDialog(EditUsersInfoActivity.this).setContent(getString(R.string.tips_delete_data))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.ok))
                    .setOnOkClickListener(v -> confirmDeleteAnswer(position, v))
                    .show();
        }
        // Consumed, so the long press does not also open the answer editor.
        return true;
    }

    private void confirmDeleteAnswer(int position, View v) {
        // 确定删除
        new DeleteAnswerRequest().request(myAnswers.get(position).id);
    }

    /**
     * Static, so it keeps no reference to the activity; it updates the session user and notifies
     * listeners through EventBus only.
     */
    public static class DeleteAnswerRequest extends DeleteMyAnswerRequest {

        @Override
        public void onPostExecute(List<MyAnswerModel> res) {
            // A null reply is stored as an empty list, so the session user ends up with no
            // answers.
            if (res == null) {
                res = new ArrayList<>();
            }
            // 更新用户对象
            if (UserSession.getInstance().getLoginUser() != null) {
                UserSession.getInstance().getLoginUser().myAnswers = res;
                UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
            }
            // 更新资料
            EventBus.getDefault().post(new TabTypeBox(TabTypeBox.TabType.ANSWER));
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // The loading dialog is not involved in deleting, so only the message is shown.
            ToastUtil.show(result.msg);
        }
    }

    private void onSignatureClick(View v) {
        // 编辑签名
        Intent intent = new Intent(this, EditSignatureActivity.class);
        // 传入签名
        intent.putExtra("signature", this.signature);
        // The current signature is passed in so the editor opens prefilled; the result returns
        // under REQUEST_EDIT_SIGNATURE.
        startActivityForResult(intent, REQUEST_EDIT_SIGNATURE);
    }

    private void onEduClick(View v) {

        showEduPicker();
    }

    private void onJobClick(View v) {
        // The chosen JobModel comes back as the "job" parcelable extra in onActivityResult.
        startActivityForResult(new Intent(this, EditJobsSelActivity.class), REQUEST_SELECT_JOB);
    }

    public final void showEduPicker() {

        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

            // 获取所有教育信息数据
            String json = CacheDiskUtils.getInstance().getString("edus.json");
            // The disk cache is preferred; the bundled raw resource is used only when the cache
            // has no entry or an empty one.
            if (TextUtils.isEmpty(json)) {
                // 从raw文件夹获取数据
                json = ResourceUtils.readRaw2String(R.raw.edus);
            }
            // 将json解析成List<EduModel>
            Type t = new TypeToken<List<EduModel>>() {
            }.getType();
            this.eduList = new Gson().fromJson(json, t);

            // Stays 0 when edu is null or matches no id, so the first entry is pre-selected in
            // that case.
            int checkedZodiac = 0;
            List<String> eduNames = new ArrayList<>();
            for (int i = 0; i < this.eduList.size(); i++) {
                // 获取教育信息名称列表
                eduNames.add(this.eduList.get(i).name);
                // Matched by id, because the cached list holds new objects that are never the same
                // instances as the user's.
                if (this.edu!=null&&this.edu.id == this.eduList.get(i).id) {
                    // 获取已选择的教育信息索引
                    checkedZodiac = i;
                }
            }
            // 设置单项选择列表
            builder.setSingleChoiceItems(eduNames.toArray(new String[0]), checkedZodiac, this::onEduSelected);
            // 显示对话框
            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEduSelected(DialogInterface dialogInterface, int i) {

        // i is the position in the names array, which was built in the same order as eduList.
        EduModel edu = this.eduList.get(i);
        this.edu = edu;
        if (edu != null) {
            // 设置选择后的学历信息
            this.binding.eduItem.setCenterText(edu.name);
        }

        // Dismissed on selection because a single-choice dialog stays open by default.
        dialogInterface.dismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every branch requires RESULT_OK, so a cancelled sub-screen leaves the working fields
            // unchanged; a null data would throw and be caught below.
            if (resultCode == RESULT_OK&&requestCode == REQUEST_EDIT_NICKNAME) {
                // 获取编辑后的昵称
                this.nickname = data.getStringExtra("nickname");
                // 更新昵称信息
                this.binding.nicknameItem.setCenterText(this.nickname);

            }
            else if (resultCode == RESULT_OK&&requestCode == REQUEST_SELECT_CITY) {

                // 获取选择的省份和城市
                this.province = data.getParcelableExtra("province");
                // Both extras are stored even if one is missing, but the label is only updated
                // when both are present.
                this.city = data.getParcelableExtra("city");
                // 更新家乡地址信息
                if (this.province != null && this.city != null) {
                    this.binding.hometownItem.setCenterText(this.province.name + " " + this.city.name);
                }
            }
            else if (resultCode == RESULT_OK&&requestCode == REQUEST_EDIT_SIGNATURE) {
                // 获取编辑后的签名
                this.signature = data.getStringExtra("signature");
                // 更新签名信息
                if (!TextUtils.isEmpty(this.signature)) {
                    this.binding.signatureItem.setCenterText(this.signature);
                }
            }
            else if (resultCode == RESULT_OK&&requestCode == REQUEST_SELECT_JOB) {

                // A null job is stored as well, which clears the selection without changing the
                // label.
                JobModel job = data.getParcelableExtra("job");
                this.job = job;

                // 更新职业信息
                if (job != null) {
                    this.binding.jobItem.setCenterText(job.name);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEmotionClick(View view) {
        showEmotionPicker();
    }

    /**
     * 初始化图片列表
     */
    public final void initPictureList() {

        try {
            // 将图片列表转换为可编辑的ArrayList
            this.pictures = new ArrayList<>();
            // Copied into a new list so that adding the placeholder or reordering never alters the
            // session user's own list, which isPicturesChanged uses as the baseline.
            if (UserSession.getInstance().getLoginUser() != null&&UserSession.getInstance().getLoginUser().pictures!=null) {
                this.pictures.addAll(UserSession.getInstance().getLoginUser().pictures);
            }
            // 添加加号
            refreshAddPlaceholder();
            // 设置图片列表适配器
            this.pictureAdapter = new PictureAdapter(this.pictures);
            // 设置拖拽和滑动
            DragAndSwipeCallback callback = new DragAndSwipeCallback(this.pictureAdapter.getDraggableModule());
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            // helper 附着到图片列表
            itemTouchHelper.attachToRecyclerView(this.binding.pictureList);
            this.pictureAdapter.getDraggableModule().setItemTouchHelper(itemTouchHelper);
            this.pictureAdapter.getDraggableModule().setDragEnabled(true);
            // Dragging reorders pictures in place; isPicturesChanged compares ids position by
            // position, so a reorder alone counts as a change.
            this.pictureAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
            this.binding.pictureList.setAdapter(this.pictureAdapter);

            // item点击
            this.pictureAdapter.setOnItemClickListener(this::onPictureItemClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // False after a rationale was shown during the current pick request, so the settings
        // prompt is not shown on top of it.
        if (this.showPermissionTip) {
            // 提示前往设置开启权限
            new OKBottomDialog(EditUsersInfoActivity.this)
                    .setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_01))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open))
                    .setOnOkClickListener(v -> openAppSettings(v))
                    .show();
        }
    }

    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionRationale(PermissionRequest request) {
        // Continues straight to the system request without extra explanation, and marks that a
        // prompt was already involved.
        request.proceed();
        // 之后不再提示前往设置
        this.showPermissionTip = false;
    }

    /**
     * Reset to true by requestImagePick before every permission request.
     */
    public boolean showPermissionTip = true;


    private void onPictureItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            PictureModel model = this.pictures.get(position);
            // A null item is the add placeholder; any real picture opens the delete/replace menu.
            if (model != null) {
                showPictureMenu(position);
            } else {
                // +号，添加图片
                // 判断图片数量是否达到最大值
                int count = getPictureCount();
                // Shows the limit message once twelve real pictures exist.
                if (count >= MAX_PICTURE_COUNT) {
                    ToastUtil.show(R.string.not_member_add_picture_tips);
                } else {
                    // -1 tells ImageCropCallback to append rather than replace.
                    this.editingPictureIndex = -1;
                    requestImagePick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPictureMenu(int index) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.operating);
        // The chosen position i maps to the switch in onPictureMenuClick, where 0 deletes and 1
        // replaces.
        builder.setItems(R.array.edit_picture_dialog_menu, (dialogInterface, i) -> onPictureMenuClick(index, dialogInterface, i));
        builder.show();
    }

    private void onPictureMenuClick(int index, DialogInterface dialogInterface, int i) {

        switch (i) {
            case 0: {
                // 删除照片
                dialogInterface.dismiss();
                // The size includes the placeholder, so one real picture plus the null (size 2)
                // refuses deletion, while two real pictures (size 3) allow it; the last picture
                // can never be removed.
                if (this.pictures.size() > 2) {
                    pictureAdapter.removeAt(index);
                    refreshAddPlaceholder();
                    // Full refresh because the placeholder may have been added back at the end as
                    // well as the row removed.
                    pictureAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(R.string.delete_avatar_tips);
                }
            }
            break;
            case 1: {
                // 重新选择一张照片替换
                dialogInterface.dismiss();
                // 要编辑的图片索引
                this.editingPictureIndex = index;
                requestImagePick();
            }
            break;
        }
    }

    public void refreshAddPlaceholder() {
        try {
            // List.remove(Object) drops only the first null, which keeps at most one placeholder
            // as long as this method is the only one adding it.
            this.pictures.remove(null);
            // 11 real pictures give 11 plus one null; 12 real give 12 and no placeholder.
            if (this.pictures.size() < MAX_PICTURE_COUNT) {
                this.pictures.add(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBirthdayPicker() {

        // The default is written into the field, so confirming or saving afterwards uses it.
        if (this.birthday == -1) {
            // 若没有生日信息，则设置默认生日为1990年1月1日
            this.birthday = TimeUtils.string2Millis("1990-01-01", "yyyy-MM-dd");
        }
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the stored birthday, or the default above.
        selectedDate.setTimeInMillis(this.birthday);
        BirthdayPicker.show(EditUsersInfoActivity.this, selectedDate, this::onBirthdaySelected);
    }

    private void onCityClick(View v) {
        startActivityForResult(new Intent(this, CitySelActivity.class), REQUEST_SELECT_CITY);
    }

    private void onBirthdayClick(View v) {
        showBirthdayPicker();
    }

    private void onNicknameClick(View v) {
        // 编辑昵称
        Intent intent = new Intent(this, EditNicknameActivity.class);
        // 传入昵称
        intent.putExtra("nickname", this.nickname);
        // 跳转到编辑昵称界面，requestCode 为 REQUEST_EDIT_NICKNAME
        startActivityForResult(intent, REQUEST_EDIT_NICKNAME);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionRefused() {
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openGallery() {

        // Only the first selected item is used, and nothing happens on cancel.
        PictureSelectorHelper.selectPicture(EditUsersInfoActivity.this, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult( ArrayList<LocalMedia> list) {
                try {
                    if (list != null && list.size() > 0) {
                        LocalMedia localMedia = list.get(0);
                        Uri uri;

                        // 判断 SDK-Level 是否是 29 即 Android 10
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            uri = Uri.parse(localMedia.getPath());
                        } else {
                            uri = Uri.fromFile(new File(localMedia.getPath()));
                        }

                        // 打开图片裁剪page
                        CropLauncher.launch(EditUsersInfoActivity.this, uri, cropLauncher);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void requestImagePick() {
        try {
            // Re-armed for each pick so the never-ask-again dialog can show again.
            this.showPermissionTip = true;
            // From API 33 the system photo picker is used and needs no storage permission.
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33及以上使用系统图片选择器
                this.pickImageLauncher.launch(
                        new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build()
                );
            } else {
                // 申请权限
                EditUsersInfoActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, which registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCropResult);

    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::onImagePicked);


    /**
     * The photo picker returns null when the user backs out, and then nothing is cropped.
     */
    private void onImagePicked( Uri selectedImageUri) {
        if (selectedImageUri != null) {
            CropLauncher.launch(this, selectedImageUri, cropLauncher);
        }
    }

    private void onCropResult(ActivityResult result) {

        // A crop result without data cannot yield an output URI, so it is treated like a cancel.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {

            // 从 Intent 中获取裁剪后的图片 Uri
            Uri resultUri = UCrop.getOutput(result.getData());
            if (resultUri != null) {
                // 压缩裁剪后的图片
                List<Uri> uris = Collections.singletonList(resultUri);
                // Compression is asynchronous; ImageCropCallback receives the compressed file and
                // inserts it into pictures.
                ImageCompressor.compress(this, uris, new ImageCropCallback(this));
            }

        } else if (result.getResultCode() == UCrop.RESULT_ERROR) {
            // 如果裁剪图片出错，显示错误消息
            Snackbar.make(binding.scrollView, R.string.crop_error, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Works like showEduPicker, using the emotions cache key, raw resource and emotionList.
     */
    public final void showEmotionPicker() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

            // 获取所有情感信息数据
            String json = CacheDiskUtils.getInstance().getString("emotions.json");
            if (TextUtils.isEmpty(json)) {
                // 从raw文件夹获取数据
                json = ResourceUtils.readRaw2String(R.raw.emotions);
            }
            // 将json解析成List<EmotionModel>
            Type t = new TypeToken<List<EmotionModel>>() {
            }.getType();
            this.emotionList = new Gson().fromJson(json, t);

            int checkedZodiac = 0;
            List<String> emotionNames = new ArrayList<>();
            for (int i = 0; i < this.emotionList.size(); i++) {
                // 获取情感名称列表
                emotionNames.add(this.emotionList.get(i).name);
                if (this.emotion!=null&&this.emotion.id == this.emotionList.get(i).id) {
                    // 获取已选择的情感索引
                    checkedZodiac = i;
                }
            }
            // 设置单项选择列表
            builder.setSingleChoiceItems(emotionNames.toArray(new String[0]), checkedZodiac, this::onEmotionSelected);
            // 显示对话框
            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEmotionSelected(DialogInterface dialogInterface, int i) {

        // i indexes emotionList in the order the names were built.
        EmotionModel emotion = this.emotionList.get(i);
        this.emotion = emotion;

        if (emotion != null) {
            // 设置选择后的我的情感信息
            this.binding.emotionItem.setCenterText(emotion.name);
        }

        dialogInterface.dismiss();
    }


    private void onBirthdaySelected( Date date,  View v) {
        try {
            // Stored as epoch milliseconds, the same form as user.birthday, so isUserInfoChanged
            // can compare the values directly.
            this.birthday = date.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            binding.birthdayItem.setCenterText(TimeUtils.millis2String(this.birthday, simpleDateFormat));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showUserInfo() {
        try {
            // 设置昵称
            binding.nicknameItem.setCenterText(this.nickname);

            // 设置生日
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formats birthday as yyyy-MM-dd in the device's default locale.
            binding.birthdayItem.setCenterText(TimeUtils.millis2String(this.birthday, simpleDateFormat));

            // 设置个性签名
            if (!TextUtils.isEmpty(this.signature)) {
                binding.signatureItem.setCenterText(this.signature);
            }
            // 设置家乡地址
            if (this.province != null && this.city != null) {
                binding.hometownItem.setCenterText(this.province.name + " " + this.city.name);
            }

            // 设置职业
            if (this.job != null) {
                binding.jobItem.setCenterText(this.job.name);
            }
            // 设置学历
            if (this.edu != null) {
                binding.eduItem.setCenterText(this.edu.name);
            }
            // 设置情感
            if (this.emotion != null) {
                binding.emotionItem.setCenterText(this.emotion.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showUserTags() {
        try {
            // 展示用户的标签
            this.binding.tagsLayout.removeAllTags();
            // Both null and empty tag lists show the empty hint instead of the layout.
            if (this.user.usersTags!=null && this.user.usersTags.size() > 0) {
                this.binding.tagsEmptyHint.setVisibility(View.GONE);
                this.binding.tagsLayout.setVisibility(View.VISIBLE);

                // 获得所有的标签颜色
                String[] tagColors = this.getResources().getStringArray(R.array.tag_colors);
                List<int[]> colors = new ArrayList<>();
                List<String> tagNames = new ArrayList<>();
                for (UsersTagModel model : this.user.usersTags) {
                    // 随机取出一个颜色
                    int color = Color.parseColor(tagColors[(int) (Math.random() * tagColors.length)]);
                    // Each tag gets four colour values, three of them the chosen colour and one
                    // white, in the order setTags expects.
                    colors.add(new int[]{color, color, Color.WHITE, color});
                    tagNames.add(model.name);
                }

                // "+号"
                tagNames.add(getString(R.string.add_tag2));
                int color = ThemeColors.getThemeColor(this, android.R.attr.colorPrimary);
                colors.add(new int[]{color, color, Color.WHITE, color});

                this.binding.tagsLayout.setTags(tagNames, colors);
            } else {
                // 显示没有标签的提示
                this.binding.tagsEmptyHint.setVisibility(View.VISIBLE);
                this.binding.tagsLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel leaves without saving; OK runs the same save as the menu item.
     */
    public final void confirmDiscardChanges() {
        new OKBottomDialog(EditUsersInfoActivity.this)
                .setContent(getString(R.string.users_info_edit_back_tips))
                .setCancelText(getString(R.string.cancel))
                .setOkText(getString(R.string.save))
                .setOnCancelClickListener(this::discardAndFinish)
                .setOnOkClickListener(this::onSaveClick)
                .show();
    }

    private void onSaveClick(View v) {
        saveChanges();
    }

    private void discardAndFinish(View v) {
        finish();
    }

    /**
     * Baseline is the user read in loadUserData. Hometown is compared by city id only; job, edu
     * and emotion by id; nickname and signature by text. An unset field (null) compares as id -1,
     * so a user with an empty field still gets the other edits saved.
     */
    public final boolean isUserInfoChanged() {
        // Stays false if the comparison throws, for example when user is null.
        boolean isChanged = false;
        try {
            isChanged = !TextUtils.equals(this.user.nickname, this.nickname)
                    ||this.user.birthday != this.birthday
                    ||(this.user.hometownCity == null ? -1 : this.user.hometownCity.id) != (this.city == null ? -1 : this.city.id)
                    ||!TextUtils.equals(this.user.signature, this.signature)
                    ||(this.user.job == null ? -1 : this.user.job.id) != (this.job == null ? -1 : this.job.id)
                    ||(this.user.edu == null ? -1 : this.user.edu.id) != (this.edu == null ? -1 : this.edu.id)
                    ||(this.user.emotion == null ? -1 : this.user.emotion.id) != (this.emotion == null ? -1 : this.emotion.id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isChanged;
    }

    public final boolean isPicturesChanged() {
        try {

            // Baseline is the session's current list, or an empty list when there is no user or no
            // pictures.
            List<PictureModel> oldPictures = UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().pictures != null ?
                    UserSession.getInstance().getLoginUser().pictures : new ArrayList<>();
            List<PictureModel> newPictures = new ArrayList<>(this.pictures);
            // 删除加号占位
            newPictures.remove(null);

            // 判断是否添加了本地图片
            for (PictureModel model : newPictures
            ) {
                // Ids of 0 or below are pictures picked here (-1) or uploaded but not yet sent
                // (0), so any of them means a change.
                if (model.id <= 0) return true;
            }

            // 判断图片数量是否有变化
            if (oldPictures.size() != newPictures.size()) {
                return true;
            }

            // 判断图片是否有变化
            for (int i = 0; i < oldPictures.size(); i++) {
                // Same count but a different id at any position, as after a drag, is also a
                // change.
                if (oldPictures.get(i).id != newPictures.get(i).id) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Pictures are saved before profile fields. Each local picture (id < 0) is uploaded, and
     * onEvent sends the list once all are done. If no picture is local, only deletes or reordering
     * happened and the list is sent at once. Profile fields follow from UploadPicturesRequest, so
     * this method sends the profile directly only when pictures are unchanged.
     */
    public final void saveChanges() {
        try {
            // 有更改
            if (isPicturesChanged()) {
                // 图片有更改，先保存图片
                int localPictures = 0;
                // Copy without the placeholder so the loop only sees real pictures.
                List<PictureModel> models = new ArrayList<>(this.pictures);
                models.remove(null);
                for (PictureModel model : models
                ) {
                    // id < 0 is a local file; an uploaded one (id 0) already holds its object key.
                    if (model.id < 0) {
                        localPictures++;
                        // 正在提交数据，请稍后.
                        LoadingDialogManager.getInstance().showDialogRes(this, R.string.dialog_request_submit);
                        // 添加到文件上传队列
                        String name = ImagePaths.buildFileName(ImagePaths.picturePath,
                                AppNavigator.getInstance().generateUuid(),
                                FileUtils.getFileExtension(model.path));
                        new OSSFileUploadRequest().request(name, model.path);
                    }
                }

                // 没有新添加的图片
                if (localPictures <= 0) {
                    uploadPictures();
                }
            } else {
                // 更新资料
                // 正在提交数据，请稍后.
                new UpdateUsersInfoRequest().request(collectUserModel());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {

        // 添加菜单
        getMenuInflater().inflate(R.menu.save_menu, menu);

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down, so unsaved changes prompt before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 返回键，有修改才提示
            if (!isPicturesChanged() && !isUserInfoChanged()) {
                finish();
            } else {
                confirmDiscardChanges();
            }
            // Consumed in both branches so the default back handling does not also finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Save without any change just closes the screen, sending no request.
            case R.id.save: {
                // 保存
                if (!isPicturesChanged() && !isUserInfoChanged()) {
                    finish();
                } else {
                    saveChanges();
                }
            }
            return true;
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home: {
                // 返回
                if (!isPicturesChanged() && !isUserInfoChanged()) {
                    finish();
                } else {
                    // 有修改才提示
                    confirmDiscardChanges();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionsDispatcher, which calls openGallery or one of the
        // denial handlers.
        EditUsersInfoActivityPermissionsDispatcher.onRequestPermissionsResult(EditUsersInfoActivity.this, requestCode, grantResults);
    }

    /**
     * Inner class so a successful save can finish this activity.
     */
    public class UpdateUsersInfoRequest extends ModifyUsersInfoRequesst {
        @Override
        public Call request(UsersLoginModel model) {
            // 修改数据，请稍后.
            LoadingDialogManager.getInstance().showDialogRes(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(model);
        }

        @Override
        public void onPostExecute( UsersLoginModel result) {
            // 加载对话框消失
            LoadingDialogManager.getInstance().onCountdownFinished();

            // The server's reply replaces the session user and is stored locally before the
            // profile page is told to refresh.
            if (result != null) {
                // 保存资料
                UserSession.getInstance().setLoginUser(result);
                // 保存用户信息到本地
                UserSession.getInstance().saveUserInfo(result);
                //更新资料页
                EventBus.getDefault().post(new TabTypeBox(TabTypeBox.TabType.USERS));
                // 关闭当前页
                EditUsersInfoActivity.this.finish();
            } else {
                ToastUtil.show("提交失败");
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 加载对话框消失
            LoadingDialogManager.getInstance().onCountdownFinished();

            ToastUtil.show(result.msg);
        }
    }

    /**
     * Sends all real pictures in their current order, with the placeholder removed; after a full
     * upload their paths are object keys and their ids are 0 or server ids.
     */
    public final void uploadPictures() {
        List<PictureModel> models = new ArrayList<>(this.pictures);
        models.remove(null);
        new UploadPicturesRequest().request(models);
    }

    /**
     * Inner class so it can chain the profile update and finish the activity.
     */
    public class UploadPicturesRequest extends AddPictureRequest {
        @Override
        public Call request(List<PictureModel> pictures) {
            // 加载对话框出现
            LoadingDialogManager.getInstance().showDialogRes(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(pictures);
        }

        @Override
        public void onPostExecute(List<PictureModel> res) {
            try {
                // 加载对话框消失
                LoadingDialogManager.getInstance().onCountdownFinished();

                // A null or empty reply counts as failure, and the session keeps its old pictures.
                if (res != null&&res.size()>0) {
                    // 更新图片
                    if (UserSession.getInstance().getLoginUser() != null ) {
                        UserSession.getInstance().getLoginUser().pictures = res;
                        // 更新头像地址
                        UserSession.getInstance().getLoginUser().avatarUrl = res.get(0).path;
                        //保存用户信息
                        UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                    }

                    // Profile fields are checked against the baseline, and only if they differ is
                    // a second request sent, which finishes the activity itself.
                    if (isUserInfoChanged()) {
                        // 个人信息也有变化，资料信息也一起修改
                        new UpdateUsersInfoRequest().request(collectUserModel());
                    }else {
                        //没有其他信息的改动，直接退出修改结束
                        // 更新资料
                        EventBus.getDefault().post(new TabTypeBox(TabTypeBox.TabType.USERS));
                        // 结束当前页
                        EditUsersInfoActivity.this.finish();
                        // 提示修改成功
                        ToastUtil.show("修改成功");
                    }
                } else {
                    ToastUtil.show("图片上传失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {

            ToastUtil.show(errorResult.msg);

            // 加载对话框消失
            LoadingDialogManager.getInstance().onCountdownFinished();
        }
    }

    /**
     * 获取图片数量
     */
    public int getPictureCount() {

        try {
            // 获取新的图片列表
            List<PictureModel> list = new ArrayList<>(pictures);
            // 删除加号占位
            list.remove(null);
            return list.size();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if copying fails; this count may include the placeholder.
        return pictures.size();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消订阅事件
        EventBus.getDefault().unregister(this);
        EventDispatcher.getInstance().removeListener(this);
    }

    /**
     * 接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(TabTypeBox res) {
        // TAGS redraws from user.usersTags; ANSWER rebuilds the answer list from user.myAnswers.
        if (res.value == TabTypeBox.TabType.TAGS) {
            showUserTags();
        } else if (res.value == TabTypeBox.TabType.ANSWER) {
            // Cleared in place because answerAdapter holds this same list object.
            this.myAnswers.clear();
            if (this.user.myAnswers != null && this.user.myAnswers.size() > 0) {
                this.myAnswers.addAll(this.user.myAnswers);
            }

            this.binding.answerSection.setVisibility(View.VISIBLE);
            // Same rule as initAnswerList: the add entry is appended only while answers are fewer
            // than problems.
            if (this.myProblems.size() > this.myAnswers.size()) {
                // 添加一个加号
                this.myAnswers.add(new MyAnswerModel());
            }

            this.answerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onProgress(PutObjectRequest uploadTask, long l, long l1) {
    }

    @Override
    public void onStatusChange(PutObjectRequest uploadTask, ClientException uploadStatus, ServiceException uploadError) {

        try {
            for (PictureModel model : pictures
            ) {
                // An upload is matched to its picture by the local file path; on a match the
                // loading dialog closes and the user is told to retry.
                if (model != null && model.path.equals(uploadTask.getUploadFilePath())) {
                    // 隐藏加载对话框
                    LoadingDialogManager.getInstance().onCountdownFinished();
                    ToastUtil.show("图片上传失败，请稍后重试！");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(PutObjectRequest uploadTask, PutObjectResult uploadResult) {

        try {
            //更新上传状态
            int localCount = 0;
            // Marks the finished picture as uploaded and counts those still local in one pass.
            for (int i = 0; i < pictures.size(); i++) {
                if (pictures.get(i) != null) {
                    if (uploadTask.getUploadFilePath().equals(pictures.get(i).path)) {
                        // Path becomes the object key and id 0, so later passes no longer count it
                        // as local.
                        pictures.get(i).path = uploadTask.getObjectKey();
                        pictures.get(i).id = 0;
                    }
                    if (pictures.get(i).id < 0) {
                        localCount++;
                    }
                }
            }

            // For example, with three local pictures the first two callbacks leave counts of 2 and
            // 1, and the third reaches 0 and sends the list.
            if (localCount == 0) {
                LoadingDialogManager.getInstance().onCountdownFinished();
                uploadPictures();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh model from the working fields only; province and pictures are not included.
     */
    public final UsersLoginModel collectUserModel() {
        UsersLoginModel model = new UsersLoginModel();
        // 昵称
        model.nickname = this.nickname;
        // 生日
        model.birthday = this.birthday;
        // 家乡
        model.hometownCity = this.city;
        // 个人签名
        model.signature = this.signature;
        // 职业
        model.job = this.job;
        // 学历
        model.edu = this.edu;
        // 情感信息
        model.emotion = this.emotion;
        return model;
    }
}
