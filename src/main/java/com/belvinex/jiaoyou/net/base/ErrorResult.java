package com.belvinex.jiaoyou.net.base;

/**
 * The envelope's status part, {"code":200,"msg":"..."}: read by Gson from every response, and made by the
 * requests themselves (code -1) when a body can't be parsed or the network fails.
 */
public class ErrorResult {

    public int code;
    public String msg;

    public ErrorResult() {
    }

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
