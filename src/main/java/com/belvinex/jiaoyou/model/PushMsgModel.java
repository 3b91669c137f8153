/*
 * Wraps one pushed message as its msgType string and the MsgData it carries.
 */
package com.belvinex.jiaoyou.model;

import com.belvinex.jiaoyou.im.bean.MsgData;

public class PushMsgModel {

    public String msgType;
    public MsgData msgData;
}
