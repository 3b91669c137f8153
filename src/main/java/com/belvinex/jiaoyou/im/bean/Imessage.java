/*
 * Carries the body of one chat message on the wire, with text, file, sticker, location and gift
 * fields in one flat class. It largely mirrors the content fields that IMessageTable persists,
 * plus toAccount and sendUid.
 */
package com.belvinex.jiaoyou.im.bean;

public class Imessage {

    public String msgId;
    public String content;
    public String fileUrl;
    public String localPath;
    public String stickerUri;
    public String stickerAnimatedUri;
    public String address;
    public String addressTitle;
    public String giftTitle;
    public String giftUrl;
    public int msgType;
    public int toAccount;
    public int actualToAccount;
    public int sendUid;
    public int imgW;
    public int imgH;
    public int stickerId;
    public int status;
    public int duration;
    public int giftPrice;
    public long fileSize;
    public boolean isGif;
    public double latitude;
    public double longitude;
}
