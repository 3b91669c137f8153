package com.belvinex.tim.model;

/**
 * Where the IM server listens; the business server hands it out as the data of /im/connect/host.
 */
public class TIMConnectHost {
    public String host;
    public int port;
}
