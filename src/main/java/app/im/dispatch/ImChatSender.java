/*
 * Builds outgoing instant-message packets and sends them through the TIMClient held by
 * ImClientManager. Each packet is a MsgData envelope carrying the logged-in user's profile and
 * client metadata, serialized with Gson to bytes. Chat messages with msgType 1 (image) or 2
 * (voice) are not sent at once: the stored IMessageTable row gets an upload name,
 * OSSFileUploadRequest uploads the file, and the upload callbacks on this listener either fill the
 * file URL and send the row or mark it status 4. The result of every chat send is written back to
 * the row through updatePacketId, keyed by msgId.
 */
package app.im.dispatch;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMCommandData;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.tim.TIMClient;

import app.config.AppNavigator;
import app.config.ConfigManager;
import app.config.ServerTimeSync;
import app.config.UserSession;
import app.constant.ImagePaths;
import app.db.helper.MessageDao;
import data.wrapper.MessageBox;

import event.dispatch.EventDispatcher;
import event.dispatch.EventListener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class ImChatSender implements EventListener {

    /**
     * Set only by getInstance; assigning it elsewhere would skip the EventDispatcher registration
     * that upload callbacks depend on.
     */
    public static ImChatSender instance;

    /**
     * The first call creates the object and registers it with EventDispatcher, so onEvent and
     * onStatusChange are reached only once this has been called; later calls return the same
     * object.
     */
    public static ImChatSender getInstance() {
        if (instance == null) {
            instance = new ImChatSender();
            EventDispatcher.getInstance().addListener(instance);
        }
        return instance;
    }

    /**
     * An empty or null packetId counts as a failed send: the row's status becomes 2 and a
     * MessageBox is posted so listeners can refresh. A non-empty id keeps the status and posts
     * nothing. When no row has this msgId, nothing happens.
     */
    public static void updatePacketId(String packetId, String msgId) {
        try {
            IMessageTable mgs = MessageDao.findByMsgId(msgId);
            if (mgs != null) {
                // The status check reads the incoming packetId, not the stored one, so it must run
                // before packetId is overwritten.
                mgs.status = TextUtils.isEmpty(packetId) ? 2 : mgs.status;
                mgs.packetId = packetId;
                MessageDao.update(mgs);
                if (TextUtils.isEmpty(packetId)) {
                    EventBus.getDefault().post(new MessageBox(mgs));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no logged-in user this returns an IMUserData with default values; coinNum is not set
     * here and is filled in later by buildChatMsg.
     */
    public final IMUserData buildUserData() {
        IMUserData userData = new IMUserData();
        if (UserSession.getInstance().getLoginUser() != null) {
            userData.uid = UserSession.getInstance().getLoginUser().uid;
            userData.sex = UserSession.getInstance().getLoginUser().sex;
            userData.usersType = UserSession.getInstance().getLoginUser().utype;
            userData.nickname = UserSession.getInstance().getLoginUser().nickname;
            userData.avatarUrl = UserSession.getInstance().getLoginUser().avatarUrl;
            userData.isMember = UserSession.getInstance().getLoginUser().isMember;
            userData.birthday = UserSession.getInstance().getLoginUser().birthday;
            userData.chatPayModel = UserSession.getInstance().getLoginUser().chatPayModel;
            userData.reviewStatus = UserSession.getInstance().getLoginUser().reviewStatus;
        }
        return userData;
    }

    /**
     * Every build*Msg method starts from this envelope. An exception partway through is caught,
     * and the partly filled envelope is still returned. fromUid is 0 when no user is logged in.
     */
    public final MsgData buildMsgData() {
        MsgData msgData = new MsgData();
        try {
            msgData.userData = buildUserData();
            // The timestamp comes from the server-synced clock rather than the device clock.
            msgData.timestamp = ServerTimeSync.getInstance().now();
            msgData.appid = 1050;
            msgData.channel = 1011;
            msgData.platform = "android";
            msgData.osVersion = DeviceUtils.getSDKVersionName();
            msgData.appVersion = AppUtils.getAppVersionName();
            msgData.platformCode = "jiaoyou_v2";
            msgData.fromUid = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().uid : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgData;
    }

    /**
     * Upload-success callback. It finds the stored row by the request's object key; if no row
     * matches, the result is dropped. The URL is the configured OSS path and the key joined with
     * no separator added, so prefix P and key K give "PK". The updated row is then sent by
     * sendMessageFromTable.
     */
    @Override
    public void onEvent(PutObjectRequest request, PutObjectResult result) {
        try {
            Log.d("test", "上传成功");
            IMessageTable data = MessageDao.findByFileName(request.getObjectKey());
            if (data != null) {
                data.fileUrl = ConfigManager.getInstance().getConfig().getOSSPath() + request.getObjectKey();
                // The size is read from the local file that was uploaded, not from the upload
                // result.
                data.fileSize = FileUtils.getFileLength(request.getUploadFilePath());
                MessageDao.update(data);
                sendMessageFromTable(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is ignored; nothing is stored or posted.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Every status change reported here is handled as a failure: the row goes to status 4 with no
     * URL, which makes sendPendingMessage upload it again.
     */
    @Override
    public void onStatusChange(PutObjectRequest request, ClientException clientError, ServiceException serviceError) {
        try {
            IMessageTable messageTable = MessageDao.findByFileName(request.getObjectKey());
            if (messageTable != null) {
                messageTable.status = 4;
                messageTable.fileUrl = null;
                MessageDao.update(messageTable);
                EventBus.getDefault().post(new MessageBox(messageTable));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The msgType string set in each build*Msg method tells the receiver which payload field of
     * the envelope is filled.
     */
    public final MsgData buildReadMsg(IMReadData data) {
        MsgData msgData = buildMsgData();
        msgData.readData = data;
        msgData.msgType = "read";
        return msgData;
    }

    public final MsgData buildCommandMsg(IMCommandData data) {
        MsgData msgData = buildMsgData();
        msgData.commandData = data;
        msgData.msgType = "command";
        return msgData;
    }

    public final MsgData buildRecallMsg(IMRecallData data) {
        MsgData msgData = buildMsgData();
        msgData.recallData = data;
        msgData.msgType = "recall";
        return msgData;
    }

    /**
     * It also replaces the sender's coinNum with the balance remaining after this message, as
     * computed by calcCoinBalance.
     */
    public final MsgData buildChatMsg(Imessage imessage) {
        MsgData msgData = buildMsgData();
        msgData.imessage = imessage;
        msgData.msgType = "msg";
        msgData.userData.coinNum = calcCoinBalance(imessage);
        return msgData;
    }

    /**
     * Message types 0 to 4, when the user's chatPayModel is 0, report the wallet minus the
     * configured per-message price: with a wallet of 100 and a price of 5, it returns 95. In every
     * other case it returns the wallet as it is, or 0 when there is no user or no wallet. A null
     * wallet in the priced branch throws, is caught, and falls through to 0.
     */
    public final int calcCoinBalance(Imessage imessage) {
        if (imessage != null) {
            try {
                int type = imessage.msgType;
                if (type == 0 || type == 1
                        || type == 2 || type == 3
                        || type == 4) {
                    if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().chatPayModel == 0) {
                        return UserSession.getInstance().getLoginUser().wallet.coinNum - ConfigManager.getInstance().getConfig().getMsgCoinPrice();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().wallet != null ?
                UserSession.getInstance().getLoginUser().wallet.coinNum : 0;
    }

    /**
     * Resends a stored message. userType 6 or 7 only produces a local tip. Otherwise, status 2 or
     * 3 sends again to toUid, status 4 restarts the upload from the stored ossPath and localPath,
     * and any other status does nothing. Unlike sendMessageFromTable, this also copies the sticker
     * and location fields and addresses the given toUid.
     */
    public void sendPendingMessage(IMessageTable msg, int userType, int toUid) {
        try {
            // states 6 and 7 only produce a local tip message
            if (userType == 6 || userType == 7) {
                sendTipMessage(userType, msg.conversation.getTarget().to_account);
                return;
            }

            TIMClient client = ImClientManager.getInstance().getClient();
            // Without a client or a logged-in uid it returns without touching the row, so the row
            // keeps its current status.
            if (client == null || UserSession.getInstance().getLoginUser() == null || UserSession.getInstance().getLoginUser().uid == 0) {
                return;
            }

            Imessage imessage = new Imessage();
            imessage.msgId = msg.msgId;
            imessage.msgType = msg.msgType;
            imessage.content = msg.content;
            imessage.toAccount = msg.conversation.getTarget().to_account;
            imessage.actualToAccount = msg.actualToAccount;
            imessage.sendUid = UserSession.getInstance().getLoginUser().uid;
            imessage.fileUrl = msg.fileUrl;
            // localPath is cleared so the device's file path is not put into the outgoing JSON.
            imessage.localPath = null;
            imessage.fileSize = msg.fileSize;
            imessage.imgW = msg.imgW;
            imessage.imgH = msg.imgH;
            imessage.isGif = msg.isGif;
            imessage.duration = msg.duration;
            imessage.stickerId = msg.stickerId;
            imessage.stickerUri = msg.stickerUri;
            imessage.stickerAnimatedUri = msg.stickerAnimatedUri;

            imessage.latitude = msg.latitude;
            imessage.longitude = msg.longitude;
            imessage.address = msg.address;
            imessage.addressTitle = msg.addressTitle;

            int status = msg.status;
            if (status == 2 || status == 3) {
                MsgData msgData = buildChatMsg(imessage);
                msgData.toUid = toUid;
                // getBytes() with no argument encodes the JSON in the platform default charset.
                String packetId = client.sendMessage(String.valueOf(toUid), new Gson().toJson(msgData).getBytes());
                msgData.packetId = packetId;
                updatePacketId(packetId, msg.msgId);
            } else if (status == 4) {
                // Sending continues in the upload callbacks once this upload finishes.
                new OSSFileUploadRequest().request(msg.ossPath, msg.localPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commands are addressed to data.toAccount and leave no trace in the message table; the
     * returned packet id is not stored anywhere.
     */
    public void sendCommand(IMCommandData data) {
        try {
            TIMClient client = ImClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }
            MsgData msgData = buildCommandMsg(data);
            String packetId = client.sendMessage(String.valueOf(data.toAccount), new Gson().toJson(msgData).getBytes());
            msgData.packetId = packetId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a local msgType 7 notice instead of sending anything over the network: userType 7
     * uses tips_01 and 6 uses tips_02, and any other value leaves the text null, so nothing
     * happens. The notice goes to MessageDispatcher.handleSingleMessage.
     */
    public final void sendTipMessage(int userType, int toAccount) {
        try {
            String tipMsg = null;
            if (userType == 7) {
                tipMsg = AppNavigator.getInstance().getAppContext().getString(R.string.im_message_center_tips_01);
            } else if (userType == 6) {
                tipMsg = AppNavigator.getInstance().getAppContext().getString(R.string.im_message_center_tips_02);
            }

            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0 && !TextUtils.isEmpty(tipMsg)) {
                Imessage imessage = new Imessage();
                // A fresh id makes each tip a separate message, even when the same tip repeats.
                imessage.msgId = AppNavigator.getInstance().generateUuid();
                imessage.msgType = 7;
                imessage.content = tipMsg;
                imessage.toAccount = toAccount;
                imessage.status = 0;
                imessage.sendUid = UserSession.getInstance().getLoginUser().uid;
                MsgData msgData = buildChatMsg(imessage);
                MessageDispatcher.getInstance().handleSingleMessage(msgData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read receipts are addressed to data.toUid, whereas recall and command use toAccount.
     */
    public void sendRead(IMReadData data) {
        try {
            TIMClient client = ImClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }
            MsgData msgData = buildReadMsg(data);
            String packetId = client.sendMessage(String.valueOf(data.toUid), new Gson().toJson(msgData).getBytes());
            msgData.packetId = packetId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendRecall(IMRecallData data) {
        try {
            TIMClient client = ImClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }
            MsgData msgData = buildRecallMsg(data);
            String packetId = client.sendMessage(String.valueOf(data.toAccount), new Gson().toJson(msgData).getBytes());
            msgData.packetId = packetId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a stored row, as onEvent does once the file URL is set. The packet goes to
     * actualToAccount, and sticker and location fields are not copied. The result is recorded
     * through updatePacketId.
     */
    public final void sendMessageFromTable(IMessageTable msg) {
        try {
            TIMClient client = ImClientManager.getInstance().getClient();
            if (client == null || UserSession.getInstance().getLoginUser() == null || UserSession.getInstance().getLoginUser().uid == 0) {
                return;
            }
            Imessage imessage = new Imessage();
            imessage.msgId = msg.msgId;
            imessage.msgType = msg.msgType;
            imessage.content = msg.content;
            imessage.toAccount = msg.conversation.getTarget().to_account;
            imessage.actualToAccount = msg.actualToAccount;
            imessage.sendUid = UserSession.getInstance().getLoginUser().uid;
            imessage.fileUrl = msg.fileUrl;
            imessage.localPath = null;
            imessage.fileSize = msg.fileSize;
            imessage.imgW = msg.imgW;
            imessage.imgH = msg.imgH;
            imessage.isGif = msg.isGif;
            imessage.duration = msg.duration;
            MsgData msgData = buildChatMsg(imessage);
            msgData.toUid = msg.actualToAccount;
            String packetId = client.sendMessage(String.valueOf(msgData.toUid), new Gson().toJson(msgData).getBytes());
            msgData.packetId = packetId;
            updatePacketId(packetId, msg.msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main send path. The message goes to MessageDispatcher first, so local handling happens even
     * when the network send cannot. Then status 6 or 7 only produces a tip. Without a client, the
     * row is marked failed. Images and voice go through upload, and every other type is sent right
     * away.
     */
    public void sendMessage(Imessage data, int toUid) {
        try {
            MsgData msgData = buildChatMsg(data);
            msgData.toUid = toUid;
            MessageDispatcher.getInstance().handleSingleMessage(msgData);

            int type = data.status;
            if (type == 6 || type == 7) {
                sendTipMessage(type, data.toAccount);
                return;
            }

            TIMClient client = ImClientManager.getInstance().getClient();
            if (client == null) {
                // A null id marks the row as status 2, which sendPendingMessage later resends.
                updatePacketId(null, data.msgId);
                return;
            }

            // images and voice are uploaded first and sent once the upload succeeds
            if (data.msgType == 1) {
                uploadImage(data.msgId);
            } else if (data.msgType == 2) {
                uploadVoice(data.localPath, data.msgId);
            } else {
                String packetId = client.sendMessage(String.valueOf(toUid), new Gson().toJson(msgData).getBytes());
                msgData.packetId = packetId;
                updatePacketId(packetId, data.msgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The local path and the generated upload name are saved on the row before the upload starts,
     * so the callbacks and a later resend at status 4 have both. The name is built from the voice
     * folder, a new UUID and the local file's extension.
     */
    public final void uploadVoice(String path, String msgId) {
        try {
            IMessageTable message = MessageDao.findByMsgId(msgId);
            if (message != null) {
                String fileName = ImagePaths.buildFileName(ImagePaths.chatVoicePath
                        , AppNavigator.getInstance().generateUuid()
                        , FileUtils.getFileExtension(path));
                message.localPath = path;
                message.ossPath = fileName;
                MessageDao.update(message);
                new OSSFileUploadRequest().request(fileName, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like uploadVoice, except that the file path comes from the row's stored localPath
     * rather than from a parameter.
     */
    public final void uploadImage(String msgId) {
        try {
            IMessageTable message = MessageDao.findByMsgId(msgId);
            if (message != null) {
                String fileName = ImagePaths.buildFileName(ImagePaths.chatImagePath
                        , AppNavigator.getInstance().generateUuid()
                        , FileUtils.getFileExtension(message.localPath));
                message.ossPath = fileName;
                MessageDao.update(message);
                new OSSFileUploadRequest().request(fileName, message.localPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
