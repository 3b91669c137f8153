package app.sync2;

import io.objectbox.sync.listener.SyncChangeListener;

import io.objectbox.annotation.apihint.Experimental;

/**
 * 类名: SyncEventListener.java
 * 描述: 同步事件监听器接口，扩展ObjectBox同步变更监听接口
 *      提供同步开始、进度、变更、连接、断开、时间同步等事件的回调
 * 功能说明:
 * 1、继承SyncStatusListener - 同步状态监听接口
 * 2、继承ConnectListener - 连接状态监听接口
 * 3、继承SyncChangeListener - 同步变更监听接口
 * 4、继承DisconnectListener - 断开连接监听接口
 * 5、继承TimeListener - 时间同步监听接口
 */
@Experimental
public interface SyncEventListener extends SyncStatusListener, ConnectListener, SyncChangeListener, DisconnectListener, TimeListener {
}
