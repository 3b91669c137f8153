/*
 * Persists one chat message as an ObjectBox entity. It keeps text, media, sticker, location and
 * gift fields side by side, along with read flags and a to-one link to its ConversationTable row.
 * Fields marked @Transient live in memory only and are never written to the database.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

/**
 * 聊天消息表: one chat message, tied to its conversation.
 */
@Entity
public class IMessageTable {
    @Id
    public long id;
    public String msgId;
    public String packetId;
    public int msgType;
    /** Send state: 2 resend, 4 upload again (see ImChatSender). */
    public int status;
    public int sender_uid;
    public int actualToAccount;
    public long createTime;
    public long sendTime;
    public String content;
    public String fileUrl;
    public String localPath;
    public String ossPath;
    public long fileSize;
    public int imgW;
    public int imgH;
    public boolean isGif;
    public int duration;
    public int stickerId;
    public String stickerUri;
    public String stickerAnimatedUri;
    public double latitude;
    public double longitude;
    public String address;
    public String addressTitle;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
    public boolean isSend;
    public boolean isRead;
    public boolean msgIsRead;
    public boolean voiceIsRead;
    public boolean isRecall;
    /** Chat screen state only. */
    @Transient
    public boolean isPlayVoice;
    /**
     * Excluded from storage like isPlayVoice, so it resets to false whenever the message is read
     * back from the box.
     */
    @Transient
    public boolean isTimeShow;

    /**
     * IMessageTable_ is the meta class that ObjectBox generates, and it names this relation, so
     * the link only works once ObjectBox's code generation has run for this entity.
     */
    public ToOne<ConversationTable> conversation = new ToOne<>(this, IMessageTable_.conversation);

    /**
     * ObjectBox fills this when the entity is put or read, so the conversation relation can load
     * its target row.
     */
    transient BoxStore __boxStore;
}
