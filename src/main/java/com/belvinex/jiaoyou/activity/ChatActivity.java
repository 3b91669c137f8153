/*
 * Runs a one-to-one chat screen that loads a conversation's stored messages page by page, sends
 * text, sticker, image, voice and location messages through ImChatSender, and keeps the list in
 * step with EventBus events. onCreate inflates the binding; initFromIntent then resolves the peer
 * and session id, builds the toolbar and list, and fires the contact and conversation-info
 * requests; initListeners then wires the toolbar, recorder and pull-to-refresh. Every send path
 * first passes checkSendPermission, which reads the wallet, member and free-quota state that
 * ConversationInfoRequest writes into UserSession and AppState. Runtime permissions go through
 * ChatActivityPermissionsDispatcher, and four boolean flags decide whether a go-to-settings dialog
 * appears. Between onResume and onPause the session id is published in
 * MessageDispatcher.lastSessionId, so arriving messages trigger read receipts.
 */
package com.belvinex.jiaoyou.activity;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.jiaoyou.dialog.GiftStoreBottomSheetDialog;
import com.belvinex.jiaoyou.dialog.MemberBottomSheetDialog;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.model.ChatConversationInfoModel;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.model.MapInfoModel;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.model.PoiModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.ChatConversationInfoRequest;
import com.belvinex.jiaoyou.net.IMContactListRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.ui.widget.AudioPlayAnimView;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import audio.AudioPlayer;
import audio.AudioRecorder;
import audio.AudioSource;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


import adapter.MessageAdapter;

import binding.ChatBinding;

import app.db.helper.BlacklistDao;
import app.db.helper.ContactDao;
import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;
import app.db.helper.StickerDb;

import data.wrapper.ClearSignal;
import data.wrapper.ConversationBox;
import data.wrapper.LogoutSignal;
import data.wrapper.MessageBox;
import data.wrapper.MessageListBox;
import data.wrapper.MessageTableBox;
import data.wrapper.PayRespBox;
import data.wrapper.StickerPacksBox;
import data.wrapper.TimestampBox;
import data.wrapper.StringBox;
import data.wrapper.TextBox;

import app.config.AppConfigManager;
import app.config.AppNavigator;
import app.config.AppState;
import app.config.ConfigManager;
import manager.LocationTracker;
import app.config.ServerTimeSync;
import app.config.UserSession;

import app.im.dispatch.ConversationIdHelper;
import app.im.dispatch.ImChatSender;
import app.im.dispatch.MessageDispatcher;

import app.pay.PayManager;

import toolbar.type.InputMode;

import chatlistener.StickerChatListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.annotations.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import top.zibin.luban.OnCompressListener;

import androidx.core.graphics.drawable.DrawableCompat;

import util.FileUtil;
import app.util.ImageCompressor;
import util.ImageEngine;
import util.BitmapUtils;
import app.util.MapNavigator;
import util.MessageListUtil;
import app.util.SharedPrefs;
import util.ToastUtil;

import picture.PictureSelectorHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页：承载文字、图片、语音、位置和表情消息的发送与展示。
 */
@RuntimePermissions
public class ChatActivity extends BaseActivity {
    // 每次向历史方向加载一页消息。
    public static final int PAGE_SIZE = 20;

    // 位置选择页返回码。
    public static final int SHARE_LOCATION_REQUEST = 103;

    // 聊天页视图绑定。
    public ChatBinding binding;

    // 当前会话消息列表。
    public List<IMessageTable> messageList;

    // 聊天消息列表适配器。
    public MessageAdapter messageAdapter;
    // 当前聊天对象的联系人信息。
    public IMContactTable contact;
    // 录音器实例。
    public AudioRecorder voiceRecorder;
    // 播放器实例。
    public AudioPlayer audioPlayer;
    // 当前录制语音文件。
    public File voiceFile;
    // 当前聊天会话 id。
    public String sessionId;
    // 对方用户 id。
    public int toAccount;

    // 当前会话实体。
    public ConversationTable conversation;

    // 需要定位显示的起始消息。
    public IMessageTable topMessage;

    // 聊天接口返回的会话信息。
    public ChatConversationInfoModel chatInfo;

    // 当前键盘高度。
    public int keyboardHeight = 0;
    // 当前播放的语音消息位置。
    public int playingPosition = -1;

    // 页面暂停时是否收起输入面板。
    public boolean closeInputOnPause = true;

    // 会话信息请求次数，失败重试时用来限制次数。
    public int infoRequestCount = 0;

    // 图片选择返回结果
    public ActivityResultLauncher<PickVisualMediaRequest> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(9),
            this::onPictureResult);

    // 花币充值弹窗监听。
    public CoinTopupBottomSheetDialog.CoinTopupDialogListener topupListener = new CoinTopupBottomSheetDialog.CoinTopupDialogListener() {
        // 滚动到最新一条消息。
        private void scrollToBottom() {
            // Shared by onDismiss below; the gift and member listeners each keep their own copy of
            // this helper.
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }

        // 隐藏弹窗占位区域。
        @Override
        public void onShow(Dialog CoinTopupDialog) {
            // Hides the placeholder frame under the message list as soon as the top-up sheet
            // appears; the gift and member listeners do the same.
            binding.dialogContainer.setVisibility(View.GONE);
        }

        // 选中充值档位后发起支付。
        @Override
        public void onCoinPriceSelected(Dialog CoinTopupDialog, CoinPriceModel selectedPrice) {
            // The sheet is closed before payment starts. The trailing 1 is the pay type this
            // listener passes, while the member sheet passes 0.
            CoinTopupDialog.dismiss();
            PayManager.getInstance().pay(ChatActivity.this, selectedPrice.payInfo, 1);
        }

        // 延迟滚动到底部。
        @Override
        public void onDismiss(Dialog CoinTopupDialog) {
            // Waits 300 ms before scrolling so the list moves after the sheet has gone; the
            // Handler is bound to the thread that runs onDismiss.
            new Handler().postDelayed(() -> scrollToBottom(), 300);
        }

        // 按弹窗高度调整占位区域。
        @Override
        public void onHeightChanged(Dialog CoinTopupDialog, int height) {
            // The container must sit in a FrameLayout, since its params are cast to
            // FrameLayout.LayoutParams; a sheet height of, for example, 600 px makes the frame 600
            // px tall.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogContainer.getLayoutParams();
            params.height = height;
            binding.dialogContainer.setLayoutParams(params);
        }
    };

    // 打开应用设置页（存储权限）。
    public static void onStorageSettingsClick(View view) {
        // All five settings handlers make the same call to open this app's system details page;
        // they differ only in which never-ask-again dialog wires them in.
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    // 打开应用设置页（位置权限）。
    public static void onLocationSettingsClick(View view) {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    // 打开应用设置页（相机权限）。
    public static void onCameraSettingsClick(View view) {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    // 打开应用设置页（录音权限）。
    public static void onAudioSettingsClick(View view) {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    // 打开应用设置页（相机和存储权限）。
    public static void onCameraStorageSettingsClick(View view) {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    // 消息子视图点击：按点击的控件分发到语音、位置、礼物、图片、重发或头像处理。
    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The message is taken from the adapter's own data at the clicked position; an index
            // or cast failure is caught below and only printed.
            IMessageTable message = (IMessageTable) adapter.getData().get(position);

            int id = view.getId();

            if (id == R.id.voice_content_lay) {
                playVoiceMessage(message, position);
            } else if (id == R.id.location_content_lay) {
                openLocationMap(message);
            } else if (id == R.id.gift_content_lay) {
                // Gift bubbles open no gift store in the conversation with account 10000.
                if (toAccount != 10000) {
                    openGiftStore();
                }
            } else if (id == R.id.message_img) {
                openImagePreview(message);
            } else if (id == R.id.message_send_fail) {
                showResendDialog(position);
            } else if (id == R.id.avatar) {
                // Avatar taps do nothing for accounts 10000 and 10002. Otherwise a sender_uid
                // equal to the logged-in uid opens the user's own page, and any other sender opens
                // that user's page; with no logged-in user, isMe is false.
                if (toAccount != 10000 && toAccount != 10002) {
                    boolean isMe = UserSession.getInstance().getLoginUser() != null
                            && message.sender_uid == UserSession.getInstance().getLoginUser().uid;
                    if (isMe) {
                        AppNavigator.getInstance().openMyHomePage(this);
                    } else {
                        AppNavigator.getInstance().openUserHome(this, message.sender_uid);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 录音出错时停止录音并提示。
    private void onVoiceRecordError(int errorType) {
        try {
            // The recorder is stopped so a failed recording does not keep running; voiceFile is
            // left as it is.
            if (voiceRecorder != null) {
                voiceRecorder.stop();
            }
            ToastUtil.show(R.string.recorder_error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 分页加载本地更早的消息，并插入到列表顶部。
    private void loadPreviousMessages(RefreshLayout refreshLayout) {
        try {
            int itemCount = messageAdapter.getItemCount();
            // There is nothing to page from when the list is empty or loadLocalMessages found no
            // conversation row; the finally block still ends the refresh animation.
            if (itemCount <= 0 || conversation == null) {
                return;
            }

            // 取已加载的最早一条消息，作为加载更早记录的游标。
            IMessageTable earliestMessage = messageAdapter.getItem(0);
            if (earliestMessage == null) {
                return;
            }

            // Asks for up to PAGE_SIZE stored rows of this conversation, passing the earliest
            // shown sendTime as the cursor; a top row at sendTime 5000, for example, sends 5000.
            List<IMessageTable> messages = MessageDao.findBefore(
                    conversation.id,
                    PAGE_SIZE,
                    earliestMessage.sendTime);

            if (messages != null && messages.size() > 0) {
                // The page is inserted at index 0, so the older rows end up above the current
                // first row.
                messageAdapter.addData(0, MessageListUtil.toItems(messages));
            }

            // 本地不足一页时说明历史已加载完。
            if (messages == null || messages.size() < PAGE_SIZE) {
                binding.refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finishRefresh runs in finally, so the pull-to-refresh spinner stops on every path,
            // including both early returns and exceptions.
            binding.refreshLayout.finishRefresh();
        }
    }

    // 系统图片选择器返回后逐张压缩发送。
    private void onPictureResult(List<Uri> uris) {
        // The system picker returns an empty list when it is closed without a choice; it returns
        // at most nine URIs, the limit given to PickMultipleVisualMedia.
        if (uris.isEmpty()) {
            return;
        }
        for (Uri uri : uris) {
            // Each URI is compressed and sent as its own image message.
            compressAndSendPicture(uri);
        }
    }

    // 长按消息时弹出操作菜单，系统会话不支持。
    private boolean onMessageChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true consumes the long press in every case, so for accounts 10000 and 10002
        // nothing happens at all.
        if (toAccount == 10000 || toAccount == 10002) {
            return true;
        }

        int id = view.getId();
        // Only bubbles with these six view ids open the action menu; long presses on any other
        // child id are consumed without a menu.
        boolean isLongClickable = id == R.id.message_img
                || id == R.id.message_text
                || id == R.id.voice_content_lay
                || id == R.id.message_sticker
                || id == R.id.location_content_lay
                || id == R.id.gift_content_lay;

        if (isLongClickable) {
            showMessageActions(position);
        }
        return true;
    }

    // 处理消息操作菜单的选择：复制、撤回或删除。
    private void onMessageMenuSelected(List<String> labels, IMessageTable msg, int position, DialogInterface dialog, int which) {

        try {
            // The dialog is dismissed first, so it closes even when the chosen action throws.
            dialog.dismiss();

            // Actions are matched by their localized label text, so the labels built in
            // showMessageActions must come from the same string resources.
            String selectedLabel = labels.get(which);

            if (selectedLabel.equals(getString(R.string.copy))) {
                copyToClipboard(msg.content);
            } else if (selectedLabel.equals(getString(R.string.recall))) {
                // 通知对端撤回
                IMRecallData recallData = new IMRecallData();
                // The recall is sent to the peer first. The local row is then marked recalled and
                // saved, the conversation summary is refreshed, and a MessageTableBox is posted so
                // that onUpdateIMessageEvent on this page redraws the row. A null logged-in user
                // throws here, and the catch skips the rest.
                recallData.msgId = msg.msgId;
                recallData.fromUid = UserSession.getInstance().getLoginUser().uid;
                recallData.toAccount = toAccount;
                ImChatSender.getInstance().sendRecall(recallData);
                msg.isRecall = true;
                MessageDao.update(msg);
                ConversationDao.refreshConversation(msg.conversation.getTargetId());
                EventBus.getDefault().post(new MessageTableBox(msg));
                // LogoutSignal is posted after recall, delete, resend and unread clearing alike;
                // this class only posts it.
                EventBus.getDefault().post(new LogoutSignal());

            } else if (selectedLabel.equals(getString(R.string.delete))) {
                // 删除逻辑：停止音频、从适配器移除、从数据库删除
                if (msg.isPlayVoice) {
                    // Playback is stopped before removal, while the position still points at the
                    // playing row.
                    stopVoicePlayback(position);
                }
                // The adapter row is removed by position and the stored row by its database id.
                messageAdapter.removeAt(position);
                MessageDao.deleteById(msg.id);
                ConversationDao.refreshConversation(msg.conversation.getTargetId());
                EventBus.getDefault().post(new LogoutSignal());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    // 重发失败的消息：更新发送时间和会话摘要，移到列表底部后重新发送。
    private void resendMessage(int position, View dialogView) {

        try {
            // The message is read before the permission check; a blocked send leaves both the
            // message and the list untouched.
            IMessageTable msg = messageAdapter.getItem(position);
            if (checkSendPermission()) {
                if (msg != null && (UserSession.getInstance().getLoginUser() != null)) {
                    if (UserSession.getInstance().getLoginUser().uid != 0) {
                        // The new send time comes from ServerTimeSync rather than the device clock
                        // and is saved before the conversation summary copies it.
                        msg.sendTime = ServerTimeSync.getInstance().now();
                        MessageDao.update(msg);

                        // 会话摘要指向重发的消息
                        ConversationTable conv = msg.conversation.getTarget();
                        conv.content = msg.content;
                        conv.send_uid = UserSession.getInstance().getLoginUser().uid;
                        // mtime and send_time both receive the message's new sendTime.
                        conv.mtime = conv.send_time = msg.sendTime;
                        conv.msg_type = msg.msgType;
                        ConversationDao.update(conv);

                        // 把消息移到列表底部
                        messageAdapter.removeAt(position);
                        // Removing and re-adding puts the row last, matching its new sendTime; a
                        // failed message at index 3 of 10, for example, ends at index 9.
                        messageAdapter.addData(msg);
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

                        // sendPendingMessage resends the existing row with the current send mode
                        // and receiver, unlike the new-message paths, which build a fresh
                        // Imessage.
                        ImChatSender.getInstance().sendPendingMessage(msg, getSendMode(), getReceiverUid());

                        EventBus.getDefault().post(new LogoutSignal());
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // 关闭当前页面。
    private void closeActivity(View view) {
        finish();
    }

    // 清零当前会话未读数并回执已读。
    public void clearUnreadCount() {
        try {
            // The row is looked up by session id, so the unread count is the stored value at the
            // moment of resume.
            ConversationTable table = ConversationDao.findBySessionId(sessionId);
            // Nothing is written or sent when the count is already zero or no row exists, so
            // repeated resumes send no extra receipts.
            if (table != null && table.unread_count > 0L) {
                table.unread_count = 0L;
                ConversationDao.update(table);
                MessageDao.setUnread(table.id, false);
                EventBus.getDefault().post(new LogoutSignal());
                // sendReadReceipt clears the unread flag again and then sends the receipt to the
                // peer.
                sendReadReceipt(table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 复制文字到剪贴板。
    public final void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // ClipData requires a label. The copied text is the message content, and only text
                // rows (msgType 0) offer Copy.
                ClipData clip = ClipData.newPlainText("Label", text);
                clipboard.setPrimaryClip(clip);
                ToastUtil.show(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断当前是否可以发消息；不可发时按付费类型弹出充值或会员弹窗，发送过频时提示。
    public final boolean checkSendPermission() {
        boolean isSendMsg;
        try {
            // Sends to account 10002 are always allowed and skip the pay, member and frequency
            // checks.
            if (toAccount == 10002) {
                return true;
            }

            WalletModel wallet = UserSession.getInstance().getLoginUser().wallet;
            // Sending is allowed when any one of these holds: review passed, AppState enabled,
            // member under pay model 1, coins at least AppState's level under pay model 0, or a
            // positive AppState count. Example: pay model 0, 5 coins, level 10 and no other flag
            // give false. A null user or wallet throws, and the method returns false.
            isSendMsg = AppNavigator.getInstance().isReviewPassed()
                    || AppState.getInstance().isEnabled()
                    || (UserSession.getInstance().getLoginUser().chatPayModel == 1
                    && UserSession.getInstance().getLoginUser().isMember)
                    || (UserSession.getInstance().getLoginUser().chatPayModel == 0
                    && wallet.coinNum >= AppState.getInstance().getLevel())
                    || AppState.getInstance().getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            // 按付费类型弹花币或会员层
            if (!isSendMsg && UserSession.getInstance().getLoginUser().chatPayModel == 0) {
                if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
                    binding.chatToolbar.setEditModel(InputMode.DEFAULT);
                }

                CoinTopupBottomSheetDialog coinTopupDialog = new CoinTopupBottomSheetDialog(this, AppState.getInstance().getLevel());
                coinTopupDialog.setListener(topupListener);
                coinTopupDialog.show();
            } else if (!isSendMsg && UserSession.getInstance().getLoginUser().chatPayModel == 1) {
                showMemberDialog();
            } else if (chatInfo != null && chatInfo.frequentThawTime > System.currentTimeMillis()) {
                ToastUtil.show(chatInfo.frequentSendMsgTips);
                return false;
            }
            return isSendMsg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached when the dialog code throws; the result of the permission test is
        // still returned.
        return isSendMsg;
    }

    // 发送状态：对方在黑名单中时为 7，否则为 1。
    public final int getSendMode() {
        try {
            // Status 7 is used for every send to a blacklisted account; a lookup error falls back
            // to 1.
            if (BlacklistDao.contains(toAccount)) {
                return 7;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    // 实际接收方：会话信息给出 toUid 时用它，否则用对方账号。
    public final int getReceiverUid() {
        try {
            // chatInfo comes from the latest ConversationInfoRequest; a null model or a toUid of 0
            // or less sends to toAccount. Example: toAccount 500 with toUid 501 routes to 501,
            // while the message's toAccount stays 500.
            if (chatInfo != null && chatInfo.toUid > 0) {
                return chatInfo.toUid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toAccount;
    }

    // 初始化消息列表和点击事件。
    public final void initMessageList() {
        try {
            // messageList is created here and handed to the adapter; the event handlers later read
            // rows through this same list by index.
            messageList = new ArrayList<>();
            messageAdapter = new MessageAdapter(messageList);
            binding.recyclerView.setAdapter(messageAdapter);
            // Messages are loaded before the click listeners are attached; the adapter and binding
            // must already exist because loadLocalMessages writes into both.
            loadLocalMessages();
            messageAdapter.setOnItemChildClickListener((adapter, view, position) -> onMessageChildClick(adapter, view, position));
            messageAdapter.setOnItemChildLongClickListener((adapter, view, position) -> onMessageChildLongClick(adapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化聊天工具栏：键盘高度、图片引擎、表情包和菜单显示。
    public final void initToolbar2() {

        try {
            // Restores the height saved by onKeyboardHeightChanged, so the panels open at that
            // height before the keyboard is first measured on this page.
            keyboardHeight = SharedPrefs.getInt2(this, "keyboard_height");
            binding.chatToolbar.setToolBarHeight(keyboardHeight);
            binding.chatToolbar.setImageEngine(new ImageEngine());

            loadStickerPacks();
            // Passes 0 when the peer is not 10002 and review has not passed, and 1 otherwise.
            binding.chatToolbar.setMenuGiftVisibility(toAccount != 10002
                    && !AppNavigator.getInstance().isReviewPassed() ? 0 : 1);
            // Passes 1 when no Amap key is configured and 0 when one is.
            binding.chatToolbar.setMenuLocationVisibility(TextUtils.isEmpty(AppConfigManager.getInstance().getAppInfo().getAmapAppkey()) ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 读取页面参数并初始化会话；对方账号无效时提示并关闭页面。
    public final void initFromIntent() {
        try {
            // FLAG_SECURE, added only for members, blocks screenshots and screen recording of this
            // window.
            if (UserSession.getInstance().getLoginUser().isMember) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            // A missing to_account extra gives -1, which fails the check below and shows the error
            // dialog.
            toAccount = getIntent().getIntExtra("to_account", -1);
            sessionId = ConversationIdHelper.buildConversationId(toAccount);
            // A missing to_top_imessage_id extra gives id 0; the row found, if any, becomes
            // topMessage, which loadLocalMessages uses as the starting message.
            this.topMessage = MessageDao.findById(getIntent().getLongExtra("to_top_imessage_id", 0L));
            messageList = new ArrayList<>();

            // Both are shared instances; voiceRecorder must be assigned before initListeners
            // attaches its error listener.
            voiceRecorder = AudioRecorder.getInstance();
            audioPlayer = AudioPlayer.getInstance();

            if (toAccount > 0 && !TextUtils.isEmpty(sessionId)) {
                initToolbar2();
                initMessageList();

                // Cached contact data fills the title and the peer avatar at once;
                // ContactInfoRequest below refreshes both from the server.
                contact = ContactDao.findByUid(toAccount);
                if (contact != null) {
                    setTitleText(contact.nickname);
                    messageAdapter.peerAvatarUrl = contact.avatarUrl;
                }

                // The contact request takes a list of uids; only the peer's uid is sent.
                List<Integer> ids = new ArrayList<>();
                ids.add(toAccount);
                new ContactInfoRequest().request(ids);

                // Each request increments infoRequestCount, which caps the retries in
                // requestChatInfoIfNeeded.
                new ConversationInfoRequest().request(toAccount);
                // The info icon is hidden only for account 10000.
                if (toAccount == 10000) {
                    binding.infoIcon.setVisibility(View.GONE);
                } else {
                    binding.infoIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // With no valid account, nothing else is initialized; tapping OK finishes the page
                // through closeActivity.
                new OKBottomDialog(this)
                        .setContent(getString(R.string.users_account_error))
                        .setOkText(getString(R.string.ok))
                        .setOnOkClickListener(this::closeActivity).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 从本地库加载当前会话的消息；有起始消息时从它开始加载。
    public final void loadLocalMessages() {
        // The first-page size, equal to PAGE_SIZE.
        int localPageSize = 20;

        try {
            // The row is kept in the field so loadPreviousMessages pages the same conversation.
            conversation = ConversationDao.findBySessionId(sessionId);

            if (conversation != null) {
                // Pull-to-refresh is enabled only when a conversation row exists.
                binding.refreshLayout.setEnableRefresh(true);
                long startTime = System.currentTimeMillis();

                List<IMessageTable> messages;

                if (topMessage != null) {
                    // The cursor is one millisecond before the target message, for example
                    // sendTime 1700 gives 1699, so the list starts at the target. No page size is
                    // passed on this path.
                    long cursor = topMessage.sendTime - 1L;
                    messages = MessageDao.findAfter(conversation.id, cursor);
                } else {
                    // 最新消息时间晚于本机时间时，以它为准往前查。
                    IMessageTable latest = MessageDao.findLatest(conversation.id);
                    if (latest != null && latest.sendTime > startTime) {
                        // Example: a device time of 1000 and a latest sendTime of 1500 give a
                        // cursor of 11500, which is 10000 ms past the newest message.
                        startTime = 10000L + latest.sendTime;
                    }
                    messages = MessageDao.findBefore(conversation.id, localPageSize, startTime);
                }

                if (messages != null) {
                    // setList replaces everything shown, so a reload from
                    // onChatMessageInitChangeEvent discards any earlier pages.
                    messageAdapter.setList(MessageListUtil.toItems(messages));

                    if (topMessage != null) {
                        // A top-message load shows its first row, then clears topMessage so later
                        // reloads start from the newest messages instead.
                        binding.recyclerView.scrollToPosition(0);
                        topMessage = null;
                    } else {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                }

                // Fewer rows than a page, for example 12 of 20, marks the history as complete; the
                // count from findAfter on the top-message path is compared the same way.
                if (messages == null || messages.size() < localPageSize) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            } else {
                // 会话不存在，没有历史消息。
                binding.refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 绑定工具栏、录音器和下拉加载的回调。
    public final void initListeners() {
        try {
            binding.chatToolbar.setChatToolBarListener(new StickerChatListener() {
                // 发送文字消息；可发送时返回 true。
                @Override
                public boolean onSendText(String content) {
                    try {
                        // Returns true once sending is allowed, even when the text is blank and
                        // nothing is sent; false means the permission check failed or an error was
                        // caught.
                        if (checkSendPermission()) {
                            if (UserSession.getInstance().getLoginUser() != null && !TextUtils.isEmpty(content)
                                    && !TextUtils.isEmpty(content.trim())) {
                                Imessage imessage = new Imessage();
                                // Each message gets a fresh UUID as msgId. msgType 0 is set for
                                // text here, just as 1 is set for images, 2 for voice, 3 for
                                // stickers and 4 for locations elsewhere in this class.
                                imessage.msgId = AppNavigator.getInstance().generateUuid();
                                imessage.msgType = 0;
                                imessage.content = content;
                                imessage.toAccount = toAccount;
                                // toAccount keeps the chat peer, while actualToAccount and the
                                // second argument carry getReceiverUid, which can differ.
                                imessage.actualToAccount = getReceiverUid();
                                imessage.status = getSendMode();
                                imessage.sendUid = UserSession.getInstance().getLoginUser().uid;
                                ImChatSender.getInstance().sendMessage(imessage, getReceiverUid());
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public void onKeyboardHeightChanged(int height) {
                    // Heights of 300 px or less are ignored, and so are repeats; 820 after 780,
                    // for example, is applied and saved, and a second 820 is skipped.
                    if (height > 300 && keyboardHeight != height) {
                        keyboardHeight = height;
                        binding.chatToolbar.setToolBarHeight(keyboardHeight);
                        // 同步键盘高度到本地，供用户下次使用。
                        SharedPrefs.setInt(ChatActivity.this, "keyboard_height", keyboardHeight);
                    }
                }

                @Override
                public void onEditModelChanged(InputMode mode) {
                    // Opening any panel scrolls the list to its last row.
                    if (mode != InputMode.DEFAULT) {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                }

                // 1：开始录音；2：结束录音，isCancelSend 为 true 时取消发送。
                @Override
                public void onVoiceEvent(int action, boolean isCancelSend) {
                    try {
                        // Any playing voice message is stopped before recording starts;
                        // stopVoicePlayback ignores -1.
                        if (action == 1) {
                            stopVoicePlayback(playingPosition);
                            startVoiceRecording();
                        } else if (action == 2) {
                            finishVoiceRecording(isCancelSend);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInputChanged(String text) {}

                // 发送表情消息。
                @Override
                public void onStickerSelected(StickersModel sticker) {
                    try {
                        // The sticker id is narrowed to int, and content carries the sticker
                        // title.
                        if (checkSendPermission() && UserSession.getInstance().getLoginUser() != null
                                && UserSession.getInstance().getLoginUser().uid != 0 && sticker != null) {
                            Imessage imessage = new Imessage();
                            imessage.msgId = AppNavigator.getInstance().generateUuid();
                            imessage.msgType = 3;
                            imessage.content = sticker.title;
                            imessage.toAccount = toAccount;
                            imessage.actualToAccount = getReceiverUid();
                            imessage.sendUid = UserSession.getInstance().getLoginUser().uid;
                            imessage.status = getSendMode();
                            imessage.stickerId = (int) sticker.id;
                            imessage.stickerUri = sticker.uri;
                            imessage.stickerAnimatedUri = sticker.animatedUri;
                            ImChatSender.getInstance().sendMessage(imessage, getReceiverUid());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMoreMenuClick(int index) {
                    Intent intent = new Intent();
                    // Only menu index 0, location sharing, is handled.
                    if (index == 0) {
                        intent.setClass(ChatActivity.this, ShareLocationActivity.class);
                        startActivityForResult(intent, SHARE_LOCATION_REQUEST);
                    }
                }

                @Override
                public void onStickerStoreClick() {
                    Intent intent = new Intent(ChatActivity.this, StickerStoreHomeActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onClick(View view) {
                    try {
                        int id = view.getId();
                        // On API 29 and above the camera needs only CAMERA; older versions also
                        // request both storage permissions.
                        if (id == com.dafei.tl.R.id.menu_camera) {
                            // Each permission flag is set back to true before its request, so the
                            // never-ask-again dialog can appear for this tap.
                            cameraPermissionAllowed = true;
                            if (Build.VERSION.SDK_INT >= 29) {
                                ChatActivityPermissionsDispatcher.takePhotoWithPermissionCheck(ChatActivity.this);
                            } else {
                                ChatActivityPermissionsDispatcher.takePhotoWithStorageWithPermissionCheck(ChatActivity.this);
                            }
                        } else if (id == com.dafei.tl.R.id.menu_album) {
                            // From API 33 the system photo picker is used without a storage
                            // request; older versions ask for storage and use
                            // PictureSelectorHelper.
                            if (Build.VERSION.SDK_INT >= 33) {
                                pickerLauncher.launch(new PickVisualMediaRequest.Builder()
                                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                        .build());
                            } else {
                                storagePermissionAllowed = true;
                                ChatActivityPermissionsDispatcher.pickImagesWithPermissionCheck(ChatActivity.this);
                            }
                        } else if (id == com.dafei.tl.R.id.menu_voice) {
                            audioPermissionAllowed = true;
                            ChatActivityPermissionsDispatcher.startVoiceInputWithPermissionCheck(ChatActivity.this);
                        } else if (id == com.dafei.tl.R.id.menu_gift) {
                            openGiftStore();
                        } else if (id == com.dafei.tl.R.id.menu_location) {
                            locationPermissionAllowed = true;
                            ChatActivityPermissionsDispatcher.shareLocationWithPermissionCheck(ChatActivity.this);
                        } else if (id == com.dafei.tl.R.id.menu_sticker) {
                            binding.chatToolbar.setEditModel(InputMode.STICKER);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            if (voiceRecorder != null) {
                // Recorder errors stop the recording and show a toast.
                voiceRecorder.setOnErrorListener(errorType -> onVoiceRecordError(errorType));
            }
            // Pulling down loads the previous page of stored messages.
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadPreviousMessages(refreshLayout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 触点是否落在聊天工具栏之外。
    public final boolean isTouchOutsideToolbar(MotionEvent event) {
        try {
            // A point counts as inside when y lies strictly between the toolbar's window top and
            // top plus height, and x lies between its left edge and its width; with a toolbar at
            // top 1600 and height 200, y 1700 is inside and y 900 is outside.
            int[] location = {0, 0};
            binding.chatToolbar.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = binding.chatToolbar.getHeight() + top;
            int width = binding.chatToolbar.getWidth();
            if (event.getX() > left && event.getX() < width && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // An error counts as inside, so the touch is not intercepted.
            return false;
        }
    }

    // 点击工具栏以外区域时收起键盘和输入面板。
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN. A press outside the toolbar while the keyboard or any panel is
        // open closes them, and returning false without calling super keeps this press from
        // reaching the view under it.
        if (event.getAction() == 0 && isTouchOutsideToolbar(event)
                && (KeyboardUtils.isSoftInputVisible(this) || binding.chatToolbar.getEditModel() != InputMode.DEFAULT)) {
            binding.chatToolbar.setEditModel(InputMode.DEFAULT);
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    // 发送图片消息。
    public final void sendImageMessage(File file) {
        try {
            if (checkSendPermission()) {
                // BitmapUtils.decodeBounds supplies the options whose outWidth and outHeight
                // become imgW and imgH; the file itself travels by its path.
                BitmapFactory.Options options = BitmapUtils.decodeBounds(file.getAbsolutePath());
                Imessage msg = new Imessage();
                msg.msgId = AppNavigator.getInstance().generateUuid();
                msg.msgType = 1;
                msg.content = null;
                msg.toAccount = toAccount;
                msg.actualToAccount = getReceiverUid();
                msg.sendUid = UserSession.getInstance().getLoginUser().uid;
                msg.status = getSendMode();
                msg.localPath = file.getAbsolutePath();
                msg.imgW = options.outWidth;
                msg.imgH = options.outHeight;
                // isGif is true whenever the file name contains gif anywhere, as in a.gif.
                msg.isGif = file.getName().contains("gif");
                msg.fileSize = file.length();
                ImChatSender.getInstance().sendMessage(msg, getReceiverUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnNeverAskAgain({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onCameraStorageNeverAskAgain() {
        // The settings dialog appears only if no rationale was handled during this request.
        if (cameraPermissionAllowed) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_06)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open)).setOnOkClickListener(view -> onCameraStorageSettingsClick(view)).show();
        }
    }

    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onAudioDenied() {}

    @OnShowRationale("android.permission.RECORD_AUDIO")
    public void showAudioRationale(PermissionRequest request) {
        // Every rationale handler proceeds straight to the system prompt and clears its flag, so a
        // following never-ask-again callback shows no settings dialog.
        request.proceed();
        audioPermissionAllowed = false;
    }

    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void takePhotoWithStorage() {
        // Both camera entry points end in launchCamera; onClick picks one by API level.
        launchCamera();
    }

    @NeedsPermission("android.permission.CAMERA")
    public void takePhoto() {
        launchCamera();
    }

    @OnShowRationale({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showCameraStorageRationale(PermissionRequest request) {
        request.proceed();
        cameraPermissionAllowed = false;
    }

    @OnNeverAskAgain("android.permission.CAMERA")
    public void onCameraNeverAskAgain() {
        if (cameraPermissionAllowed) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_04)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open)).setOnOkClickListener(view -> onCameraSettingsClick(view)).show();
        }
    }

    @OnShowRationale("android.permission.CAMERA")
    public void showCameraRationale(PermissionRequest request) {
        request.proceed();
        cameraPermissionAllowed = false;
    }

    // 打开位置选择页；没有定位结果或类型为 1 时开始定位。
    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void shareLocation() {
        openShareLocation();
        // The picker screen opens at once. The tracker starts only when there is no location yet
        // or its type is 1, and onDestroy stops it.
        if (AppNavigator.getInstance().getLocation() == null || AppNavigator.getInstance().getLocation().type == 1) {
            LocationTracker.getInstance().start();
        }
    }

    @OnPermissionDenied({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void onLocationDenied() {}

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void showLocationRationale(PermissionRequest request) {
        request.proceed();
        locationPermissionAllowed = false;
    }

    // 弹出消息操作菜单：文字可复制，自己发出的两分钟内的消息可撤回，都可删除。
    public final void showMessageActions(int position) {
        try {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            dialogBuilder.setTitle(R.string.operating);

            // 构建操作选项
            List<String> actions = new ArrayList<>();
            // The row is read from the adapter by position, the same index that is later passed to
            // the delete action.
            IMessageTable msg = (IMessageTable) messageAdapter.getData().get(position);
            if (msg.msgType == 0) {
                actions.add(getString(R.string.copy));
            }
            if (msg.msgType != 5 && msg.msgType != 6) {
                // Recall is offered only for sent messages created less than 120000 ms ago, and
                // never for types 5 and 6; a createTime 90000 ms ago qualifies, while 130000 ms
                // does not. The age is measured against the device clock.
                if (msg.isSend && System.currentTimeMillis() - msg.createTime < 2 * 60 * 1000) {
                    actions.add(getString(R.string.recall));
                }
            }

            actions.add(getString(R.string.delete));

            // The same actions list goes to the click handler, so the tapped index maps back to
            // its label.
            dialogBuilder.setItems(actions.toArray(new String[0]),
                    (dialog, which) -> onMessageMenuSelected(actions, msg, position, dialog, which));

            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 把本地表情包数据设置给工具栏。
    public final void loadStickerPacks() {
        try {
            List<StickerPacksModel> packs = StickerDb.getStickerPackModels();
            // Runs at setup and again after each sticker-pack add or remove event.
            binding.chatToolbar.getStickerToolbar().setStickerData(packs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发送位置消息。
    public final void sendLocationMessage(PoiModel poi) {
        try {
            // A null poi or a blocked send returns without building a message.
            if (!checkSendPermission() || poi == null) {
                return;
            }

            Imessage msg = new Imessage();
            msg.msgId = AppNavigator.getInstance().generateUuid();
            msg.msgType = 4;
            msg.content = null;
            msg.toAccount = toAccount;
            msg.actualToAccount = getReceiverUid();
            msg.sendUid = UserSession.getInstance().getLoginUser().uid;
            msg.status = getSendMode();
            // The latitude, longitude, title and snippet of the picked point are copied onto the
            // message.
            msg.latitude = poi.latitude;
            msg.longitude = poi.longitude;
            msg.addressTitle = poi.title;
            msg.address = poi.snippet;

            ImChatSender.getInstance().sendMessage(msg, getReceiverUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置页面标题。
    public final void setTitleText(String title) {
        // titleView is inherited from BaseActivity; when it is null, the title is skipped.
        TextView view = titleView;
        if (view != null) {
            view.setText(title);
        }
    }

    // 确认后重发失败的消息。
    public final void showResendDialog(int position) {
        try {
            // Only the OK button triggers resendMessage for this position.
            new OKBottomDialog(this).setContent(getString(R.string.resend_msg)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.ok)).setOnOkClickListener(view -> resendMessage(position, view)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开礼物商店弹窗。
    public void openGiftStore() {
        try {
            if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
                binding.chatToolbar.setEditModel(InputMode.DEFAULT);
            }
            // An empty name and avatar are passed when no contact has been loaded yet.
            String nickname = contact != null ? contact.nickname : "";
            String avatarUrl = contact != null ? contact.avatarUrl : "";
            GiftStoreBottomSheetDialog giftDialog = new GiftStoreBottomSheetDialog(this, nickname, avatarUrl);
            giftDialog.setListener(new GiftStoreBottomSheetDialog.GiftStoreDialogListener() {
                private void scrollToBottom() {
                    binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                }

                @Override
                public void onDismiss(Dialog dialog) {
                    // Uses the same 300 ms delayed scroll as the top-up listener.
                    new Handler().postDelayed(() -> scrollToBottom(), 300);
                }

                @Override
                public void onShow(Dialog dialog) {
                    binding.dialogContainer.setVisibility(View.GONE);
                }

                @Override
                public void onHeightChanged(Dialog dialog, int height) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogContainer.getLayoutParams();
                    params.height = height;
                    binding.dialogContainer.setLayoutParams(params);
                }

                @Override
                public void onGiftSelected(Dialog dialog, GiftStoreModel gift) {
                    // The sheet is closed before the gift request; SendGiftCallback handles the
                    // balance result.
                    dialog.dismiss();
                    new SendGiftCallback().request(toAccount, gift.id);
                }

                @Override
                public void onConfirmClick(Dialog dialog) {
                    dialog.dismiss();
                    // The top-up sheet opened from the gift sheet's confirm button gets 0 as its
                    // price, unlike the level or gift price used elsewhere.
                    CoinTopupBottomSheetDialog coinTopupDialog = new CoinTopupBottomSheetDialog(ChatActivity.this, 0);
                    coinTopupDialog.setListener(topupListener);
                    coinTopupDialog.show();
                }
            });
            giftDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 压缩图片后发送。
    public void compressAndSendPicture(Uri uri) {
        // Each call compresses one URI; compression errors are dropped, so a failed image produces
        // no message and no toast.
        ImageCompressor.compress(this, Collections.singletonList(uri), new OnCompressListener() {
            @Override
            public void onStart() {}

            @Override
            public void onError(int index, Throwable e) {}

            @Override
            public void onSuccess(int index, File file) {
                sendImageMessage(file);
            }
        });
    }

    // 打开会话图片预览。
    public final void openImagePreview(IMessageTable message) {
        try {
            Intent intent = new Intent(this, ChatImagePreviewActivity.class);
            // The preview receives the conversation id and this message's row id.
            intent.putExtra("conversation_id", message.conversation.getTargetId());
            intent.putExtra("id", message.id);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 播放语音消息；再次点击正在播放的语音则停止。对方的语音播放后标记已听。
    public void playVoiceMessage(IMessageTable message, int position) {
        try {
            // An incoming voice message is marked as listened on the first tap and saved, even
            // when it has no playable source.
            if (UserSession.getInstance().getLoginUser() != null && !message.voiceIsRead
                    && message.sender_uid != UserSession.getInstance().getLoginUser().uid) {
                message.voiceIsRead = true;
                MessageDao.update(message);
                messageAdapter.notifyItemChanged(position);
            }
            // Playback needs a localPath or a fileUrl. The remote fileUrl is used when there is no
            // local file.
            if ((!TextUtils.isEmpty(message.localPath) || !TextUtils.isEmpty(message.fileUrl))
                    && messageAdapter.getData().size() > position) {
                // Example: with row 3 playing, tapping row 3 stops it and returns; tapping row 5
                // stops row 3 and plays row 5.
                int current = playingPosition;
                if (current == position) {
                    stopVoicePlayback(current);
                    return;
                }
                if (current >= 0) {
                    stopVoicePlayback(current);
                }
                // 本地文件存在时播放本地文件，否则播放远端地址。
                AudioSource source = !TextUtils.isEmpty(message.localPath) && new File(message.localPath).exists()
                        ? AudioSource.fromFile(new File(message.localPath)).setLooping(false).build()
                        : AudioSource.fromUrl(message.fileUrl).setLooping(false).build();
                // play is subscribed on an io thread with callbacks on the main thread;
                // playingPosition and isPlayVoice are set in onSubscribe, not when the tap is
                // handled.
                audioPlayer.play(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean playing) {}

                    @Override
                    public void onSubscribe(@NonNull Disposable notification) {
                        try {
                            ((IMessageTable) messageAdapter.getData().get(position)).isPlayVoice = true;
                            playingPosition = position;
                            // The animation view is looked up by position at subscribe time; when
                            // no view is returned, only the flags are set.
                            AudioPlayAnimView view = (AudioPlayAnimView) messageAdapter.getViewByPosition(position, R.id.voice_anim);
                            if (view != null) {
                                view.playFrames();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both reset state through stopVoicePlayback for the
                        // same position.
                        stopVoicePlayback(position);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        stopVoicePlayback(position);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开位置消息的地图；没有配置高德 key 时交给外部地图。
    public void openLocationMap(IMessageTable message) {
        try {
            MapInfoModel model = new MapInfoModel();
            model.latitude = message.latitude;
            model.longitude = message.longitude;
            model.title = message.addressTitle;
            model.address = message.address;
            if (TextUtils.isEmpty(AppConfigManager.getInstance().getAppInfo().getAmapAppkey())) {
                MapNavigator.navigate(this, model);
                return;
            }
            // The in-app map receives the MapInfoModel as the location extra.
            Intent intent = new Intent(this, LocationMapActivity.class);
            intent.putExtra("location", model);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 会话信息请求失败时重试，最多三次。
    public final void requestChatInfoIfNeeded() {
        try {
            // Retries stop once infoRequestCount reaches 3. Because request increments the count,
            // the first attempt plus two retries give at most three calls (counts 1, 2 and 3); a
            // successful response resets the count to 0.
            if (infoRequestCount < 3) {
                new ConversationInfoRequest().request(toAccount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnNeverAskAgain({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void onLocationNeverAskAgain() {
        // Shown only when the location rationale was not handled during this request.
        if (locationPermissionAllowed) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_03)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open)).setOnOkClickListener(view -> onLocationSettingsClick(view)).show();
        }
    }

    // 结束录音：取消或时长不足 2 秒时删除文件，否则发送语音。
    public final void finishVoiceRecording(boolean isCancelSend) {
        try {
            int duration;
            // stop returns the recorded duration; with no recorder, the duration counts as 0 and
            // the recording is dropped as too short.
            if (voiceRecorder != null) {
                duration = voiceRecorder.stop();
            } else {
                duration = 0;
            }
            if (isCancelSend) {
                ToastUtil.show("\u53d6\u6d88\u53d1\u9001");
                // Cancelled and too-short recordings delete their file; a duration of 1 deletes,
                // and 2 sends.
                FileUtils.delete(voiceFile.getAbsolutePath());
            } else if (duration < 2) {
                ToastUtil.show("\u5f55\u97f3\u65f6\u95f4\u592a\u77ed");
                FileUtils.delete(voiceFile.getAbsolutePath());
            } else {
                sendVoiceMessage(voiceFile.getAbsolutePath(), duration);
            }
            // voiceFile is cleared after every outcome, so the next recording creates a new file.
            voiceFile = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 开始录音，并每 100ms 刷新一次音量和时长。
    public final void startVoiceRecording() {
        try {
            // The file name is the current time in milliseconds plus .m4a, inside the voice
            // directory from FileUtil.
            String fileName = System.currentTimeMillis() + ".m4a";
            File file = voiceFile = new File(FileUtil.getDir(FileUtil.DIR_VOICE), fileName);
            if (voiceRecorder != null) {
                voiceRecorder.prepare(1, 2, 3, file);
                voiceRecorder.start();
                // The handler runs on the thread that started recording and reposts itself every
                // 100 ms until isRecording turns false.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (voiceRecorder.isRecording()) {
                            // The amplitude is scaled by 100/32768 with integer division; 16384
                            // gives 50, and 327 gives 0.
                            int amplitude = voiceRecorder.getMaxAmplitude() * 100 / 32768;
                            binding.chatToolbar.getVoiceToolbar().setAmplitude(amplitude);
                            binding.chatToolbar.getVoiceToolbar().setDuratio(voiceRecorder.getDuration());
                            handler.postDelayed(this, 100L);
                        } else {
                            handler.removeCallbacks(this);
                        }
                    }
                }, 100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开位置选择页。
    public final void openShareLocation() {
        startActivityForResult(new Intent(this, ShareLocationActivity.class), SHARE_LOCATION_REQUEST);
    }

    // 停止语音播放并复位该条消息的播放动画。
    public void stopVoicePlayback(int position) {
        // Negative positions, such as the idle value -1, do nothing, so callers can pass
        // playingPosition without checking it.
        if (position >= 0) {
            try {
                // playingPosition is cleared and the player stopped before the row is reset, even
                // when the position lies beyond the list.
                playingPosition = -1;
                audioPlayer.stop();
                if (messageAdapter.getData().size() > position) {
                    ((IMessageTable) messageAdapter.getData().get(position)).isPlayVoice = false;
                    // When no view is returned for the row, only its data flag is reset.
                    AudioPlayAnimView view = (AudioPlayAnimView) messageAdapter.getViewByPosition(position, R.id.voice_anim);
                    if (view != null) {
                        view.showDefaultFrame();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 更新本地已读状态并向对方发送已读回执。
    public final void sendReadReceipt(ConversationTable table) {
        try {
            // The local unread flag is cleared before the receipt; with no logged-in user, or with
            // uid 0, only this local change happens.
            MessageDao.setUnread(table.id, false);
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                IMReadData readData = new IMReadData();
                readData.fromUid = UserSession.getInstance().getLoginUser().uid;
                // The receipt goes to getReceiverUid, which can differ from toAccount.
                readData.toUid = getReceiverUid();
                ImChatSender.getInstance().sendRead(readData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发送语音消息。
    public final void sendVoiceMessage(String localPath, int duration) {
        try {
            if (checkSendPermission()) {
                Imessage msg = new Imessage();
                msg.msgId = AppNavigator.getInstance().generateUuid();
                msg.msgType = 2;
                msg.content = null;
                msg.toAccount = toAccount;
                msg.actualToAccount = getReceiverUid();
                msg.sendUid = UserSession.getInstance().getLoginUser().uid;
                msg.status = getSendMode();
                msg.localPath = localPath;
                msg.duration = duration;
                // The file size is read from the recorded file at send time.
                msg.fileSize = FileUtils.getFileLength(localPath);
                ImChatSender.getInstance().sendMessage(msg, getReceiverUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开会员购买弹窗。
    public void showMemberDialog() {
        try {
            // Any open input panel is closed before the member sheet opens, as the top-up and gift
            // paths also do.
            if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
                binding.chatToolbar.setEditModel(InputMode.DEFAULT);
            }
            MemberBottomSheetDialog memberDialog = new MemberBottomSheetDialog(this);
            memberDialog.setListener(new MemberBottomSheetDialog.MemberDialogListener() {
                private void scrollToBottom() {
                    binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                }

                @Override
                public void onShown(Dialog dialog) {
                    binding.dialogContainer.setVisibility(View.GONE);
                }

                @Override
                public void onDismissed(Dialog dialog) {
                    new Handler().postDelayed(() -> scrollToBottom(), 300);
                }

                @Override
                public void onHeightChanged(Dialog dialog, int height) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogContainer.getLayoutParams();
                    params.height = height;
                    binding.dialogContainer.setLayoutParams(params);
                }

                @Override
                public void onMemberSelected(MemberPriceModel price) {
                    // Member purchases pass 0 as the last argument to pay, while coin top-ups pass
                    // 1.
                    PayManager.getInstance().pay(ChatActivity.this, price.payInfo, 0);
                }
            });
            memberDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onAudioNeverAskAgain() {
        if (audioPermissionAllowed) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_02)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open)).setOnOkClickListener(view -> onAudioSettingsClick(view)).show();
        }
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void startVoiceInput() {
        // Voice mode is entered only after RECORD_AUDIO is granted.
        binding.chatToolbar.setEditModel(InputMode.VOICE);
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageDenied() {}

    // 从相册选择图片后逐张压缩发送。
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void pickImages() {
        PictureSelectorHelper.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (LocalMedia media : result) {
                        // From API 29 the path string is parsed as a URI; on earlier versions it
                        // is treated as a file path and wrapped with Uri.fromFile.
                        Uri uri = Build.VERSION.SDK_INT >= 29 ? Uri.parse(media.getPath())
                                : Uri.fromFile(new File(media.getPath()));
                        compressAndSendPicture(uri);
                    }
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNeverAskAgain() {
        if (storagePermissionAllowed) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setContent(getString(R.string.permission_content_01)).setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.go_open)).setOnOkClickListener(view -> onStorageSettingsClick(view)).show();
        }
    }

    // 拍照后压缩发送。
    public void launchCamera() {
        PictureSelectorHelper.openCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (LocalMedia media : result) {
                        // Applies the same URI rule as pickImages before each photo is compressed
                        // and sent.
                        Uri uri = Build.VERSION.SDK_INT >= 29 ? Uri.parse(media.getPath())
                                : Uri.fromFile(new File(media.getPath()));
                        compressAndSendPicture(uri);
                    }
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    // 位置选择页返回后发送位置消息。
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK; only a successful location pick that returns data sends a
        // message.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == SHARE_LOCATION_REQUEST && data != null) {
            try {
                // The picked point is read from the poi extra and sent only when present.
                PoiModel poi = (PoiModel) data.getParcelableExtra("poi");
                if (poi != null) {
                    sendLocationMessage(poi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 新消息到达时追加到当前会话列表，对方发来的消息会回执已读。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddIMessageEvent(MessageListBox value) {
        try {
            // value.value holds a batch of messages; a null batch is ignored.
            if (value.value != null) {
                for (IMessageTable imessage : value.value) {
                    // Every message in the batch that belongs to this session is appended. Messages
                    // for other sessions are ignored.
                    if (imessage.conversation.getTarget().session_id.equals(sessionId)) {
                        // MessageListUtil.addItem receives the current data along with the new
                        // message, and its result is appended at the end.
                        messageAdapter.addData(MessageListUtil.addItem(messageAdapter.getData(), imessage));
                        // The list scrolls to the last row after each appended message.
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                        if (UserSession.getInstance().getLoginUser() != null) {
                            // A read receipt goes out only for incoming messages. Our own messages
                            // echoed back never trigger one.
                            // Only while the page is resumed; otherwise onResume clears unread
                            // messages and sends the receipt.
                            if (imessage.sender_uid != UserSession.getInstance().getLoginUser().uid
                                    && sessionId.equals(MessageDispatcher.getInstance().lastSessionId)) {
                                sendReadReceipt(imessage.conversation.getTarget());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 表情包新增后刷新工具栏。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddStickerPacksEvent(StickerPacksBox value) {
        try {
            loadStickerPacks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 输入面板展开时先收起面板。
    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only a press with no panel open leaves the page.
        if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
            binding.chatToolbar.setEditModel(InputMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    // 当前会话的消息需要重新初始化时重新加载。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageInitChangeEvent(StringBox value) {
        try {
            // StringBox carries a session id; only a match reloads, and the reload replaces the
            // shown list with the first page.
            if (sessionId.equals(value.value)) {
                loadLocalMessages();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 对方已读当前会话时把消息标为已读。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationReadStatusEvent(ConversationBox value) {
        try {
            // Every row not yet marked read is flagged and redrawn in place; rows already read are
            // left alone.
            if (value.value.session_id.equals(sessionId)) {
                for (int i = 0; i < messageList.size(); i++) {
                    IMessageTable message = messageList.get(i);
                    if (!message.msgIsRead) {
                        message.msgIsRead = true;
                        messageAdapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before initFromIntent because that method touches the toolbar, list
        // and title; initListeners runs afterwards, so voiceRecorder is already assigned.
        setContentView((binding = ChatBinding.inflate(getLayoutInflater())).getRoot());
        initFromIntent();
        initListeners();
    }

    // 非系统会话显示用户菜单，图标着黑色。
    @Override
    public boolean onCreateOptionsMenu(@androidx.annotation.NonNull Menu menu) {
        try {
            // Accounts 10000 and 10002 get no user menu.
            if (toAccount != 10000 && toAccount != 10002) {
                getMenuInflater().inflate(R.menu.chat_menu, menu);
                MenuItem item = menu.findItem(R.id.users);
                Drawable icon = item.getIcon();
                // -16777216 is 0xFF000000, opaque black as an ARGB int.
                DrawableCompat.setTint(icon, -16777216);
                item.setIcon(icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering happens in onDestroy, not onStop, so events keep arriving while the
            // page is stopped; the isRegistered check in onStart prevents a second registration.
            EventBus.getDefault().unregister(this);
            MessageDispatcher.getInstance().lastSessionId = "";
            // Stops the tracker that shareLocation may have started.
            LocationTracker.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按 msgId 从列表中移除消息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMessageDeleteEvent(TextBox varBox) {
        try {
            // TextBox carries a msgId; only the first matching row is removed.
            if (!TextUtils.isEmpty(varBox.value)) {
                for (int i = 0; i < messageList.size(); i++) {
                    if (messageList.get(i).msgId.equals(varBox.value)) {
                        messageAdapter.removeAt(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步消息发送状态；状态是否为 0 或 1 发生变化时刷新该项，否则只替换数据。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMessageSendStatusEvent(MessageBox value) {
        try {
            // Only events for this session are handled, and the row is matched by its database id.
            if (value.value != null && value.value.conversation.getTarget().session_id.equals(sessionId)) {
                for (int i = 0; i < messageList.size(); i++) {
                    IMessageTable msg = messageList.get(i);
                    if (msg.id == value.value.id) {
                        // isTimeShow is copied from the shown row, so the time header stays the
                        // same when the new object replaces the old one.
                        value.value.isTimeShow = msg.isTimeShow;
                        // Statuses 0 and 1 form one group. A change within it, such as 1 to 0,
                        // only swaps the object in the list without a redraw; a change across
                        // groups, such as 1 to 2, calls setData to redraw the row.
                        if (((value.value.status == 0)
                                || (value.value.status == 1)) != ((msg.status == 0)
                                || (msg.status == 1))) {
                            messageAdapter.setData(i, value.value);
                        } else {
                            messageList.set(i, value.value);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.users) {
                // The user menu opens the peer's home page for toAccount.
                AppNavigator.getInstance().openUserHome(this, toAccount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Open panels close on pause unless closeInputOnPause was cleared; the flag is set
            // back to true on every pause, so a cleared value covers one pause only.
            if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT && closeInputOnPause) {
                binding.chatToolbar.setEditModel(InputMode.DEFAULT);
            }
            closeInputOnPause = true;
            // Clearing lastSessionId stops onAddIMessageEvent from sending read receipts while the
            // page is not in front.
            MessageDispatcher.getInstance().lastSessionId = "";
            if (audioPlayer != null) {
                // Any playing voice message stops when the page pauses.
                stopVoicePlayback(playingPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 表情包移除后刷新工具栏。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveStickerPacksEvent(TimestampBox value) {
        try {
            loadStickerPacks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to ChatActivityPermissionsDispatcher, which calls the matching
        // @NeedsPermission, denied or never-ask-again method.
        ChatActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Unread messages that arrived while the page was paused are cleared and acknowledged
            // before lastSessionId is published.
            clearUnreadCount();
            // lastSessionId holds this session only between onResume and onPause. onPause and
            // onDestroy reset it to an empty string.
            MessageDispatcher.getInstance().lastSessionId = sessionId;
            // Pay status is rechecked on each resume.
            PayManager.getInstance().recheckPayStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The guard avoids a second registration when onStart runs again after a stop, since
            // unregistering happens only in onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新拉取会话信息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatConversationInfo(ClearSignal value) {
        // ClearSignal starts a new info request, which also counts toward infoRequestCount.
        new ConversationInfoRequest().request(toAccount);
    }

    /**
     * 单条消息变化时局部刷新列表项。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateIMessageEvent(MessageTableBox value) {
        try {
            if (value.value != null && value.value.conversation.getTarget().session_id.equals(sessionId)) {
                for (int i = 0; i < messageList.size(); i++) {
                    IMessageTable msg = messageList.get(i);
                    if (msg.id == value.value.id) {
                        value.value.isTimeShow = msg.isTimeShow;
                        // Unlike onIMessageSendStatusEvent, every update here redraws the row
                        // through setData, keeping its isTimeShow.
                        messageAdapter.setData(i, value.value);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayRespBox value) {
        // Payment responses posted on the bus are handed to PayManager.onWxPayResp on the main
        // thread.
        PayManager.getInstance().onWxPayResp(value);
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showStorageRationale(PermissionRequest request) {
        request.proceed();
        // Clears storagePermissionAllowed, so onStorageNeverAskAgain shows no dialog after a
        // rationale.
        storagePermissionAllowed = false;
    }

    // 权限请求前置为 true，说明弹窗处理后置为 false；为 true 时才提示去设置页开启。
    public boolean audioPermissionAllowed = true;
    public boolean locationPermissionAllowed = true;
    public boolean cameraPermissionAllowed = true;
    public boolean storagePermissionAllowed = true;

    // 拉取对方联系人信息并更新标题。
    public class ContactInfoRequest extends IMContactListRequest {

        @Override
        public void onPostExecute(List<IMContactTable> contacts) {
            try {
                if (contacts != null && contacts.size() > 0) {
                    // Only the first returned contact is used, since the request asked for the
                    // peer alone.
                    contact = contacts.get(0);
                    // The fetched contact is stored only if a conversation with this user exists.
                    // The title is updated either way.
                    if (ConversationDao.existsBySessionId(ConversationIdHelper.buildConversationId(contact.uid))) {
                        ContactDao.save(contact);
                    }
                    setTitleText(contact.nickname);
                    messageAdapter.peerAvatarUrl = contact.avatarUrl;
                    // A full redraw applies the new peer avatar to every row already shown.
                    messageAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 拉取会话信息，同步钱包、会员和消息价格；对方被冻结时提示后关闭页面。
    public class ConversationInfoRequest extends ChatConversationInfoRequest {
        private void finishLater(DialogInterface dialog, int which) {
            // The page finishes 250 ms after OK is tapped.
            new Handler().postDelayed(ChatActivity.this::finish, 250);
        }

        @Override
        public void onPostExecute(ChatConversationInfoModel model) {
            try {
                // chatInfo is replaced even by a null model, so getReceiverUid and the frequency
                // check fall back to their defaults until a good response arrives.
                chatInfo = model;

                if (model == null) {
                    requestChatInfoIfNeeded();
                    return;
                }

                infoRequestCount = 0;

                // 更新钱包数据
                if (UserSession.getInstance().getLoginUser().wallet == null) {
                    // A missing wallet is created so that coinNum can be stored.
                    UserSession.getInstance().getLoginUser().wallet = new WalletModel();
                }
                UserSession.getInstance().getLoginUser().wallet.coinNum = model.coinNum;
                UserSession.getInstance().getLoginUser().isMember = model.isMember;
                UserSession.getInstance().getLoginUser().wallet.isMember = model.isMember;
                UserSession.getInstance().getLoginUser().chatPayModel = model.chatPayModel;

                // msgCoinPrice goes both to the config and to AppState's level, which
                // checkSendPermission compares with the coin balance and passes to the top-up
                // sheet.
                ConfigManager.getInstance().getConfig().setMsgCoinPrice(model.msgCoinPrice);

                // 更新影响发送权限的状态
                AppState.getInstance().setEnabled(model.isFree);
                AppState.getInstance().setLevel(model.msgCoinPrice);
                AppState.getInstance().setCount(model.freeCount);
                // A frozen peer gets a non-cancellable dialog whose only button finishes the page
                // after a delay.
                if (model.toUsersFreeze) {
                    new MaterialAlertDialogBuilder(ChatActivity.this)
                            .setCancelable(false)
                            .setTitle(R.string.tips)
                            .setMessage(model.toUsersFreezeTips)
                            .setPositiveButton(R.string.ok, (dialog, which) -> finishLater(dialog, which))
                            .show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            requestChatInfoIfNeeded();
        }

        @Override
        public Call request(int toAccount) {
            // Every call, including retries and ClearSignal refreshes, increments the count before
            // the request is sent.
            infoRequestCount++;
            return super.request(toAccount);
        }
    }

    // 送礼请求：成功后更新余额，余额不足时弹出充值。
    public class SendGiftCallback extends SendGiftRequest {
        @Override
        public void onPostExecute(SendGiftModel model) {

            // A null model returns at once, and codes other than 0 and 1 are ignored.
            if (model == null) {
                return;
            }

            try {
                if (model.code == 0) {
                    // No error.
                    UserSession.getInstance().getLoginUser().wallet.coinNum = model.balance;
                    // The user object, now holding the new balance, is passed to saveUserInfo.
                    UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                } else if (model.code == 1) {
                    // Not enough coins.
                    CoinTopupBottomSheetDialog coinTopupDialog = new CoinTopupBottomSheetDialog(ChatActivity.this, model.price);
                    coinTopupDialog.setListener(topupListener);
                    coinTopupDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Request errors show the server message as a toast.
            ToastUtil.show(error.msg);
        }
    }
}
