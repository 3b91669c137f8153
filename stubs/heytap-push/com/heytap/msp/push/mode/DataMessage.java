/* Stand-in for the Heytap (OPPO) push SDK, which no registry serves: only the members the app calls.
 * There is no Heytap push service here, so the device never supports it and nothing is delivered. */
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    public static final int TYPE = 4103;
    private int msgCommand;
    private int notifyID;
    private int messageType;
    private String taskID;
    private String globalId;
    private String eventId;
    private String statisticsExtra;
    private String dataExtra;

    public DataMessage(int msgCommand, int notifyID, String taskID, String eventId) {
        this.msgCommand = msgCommand;
        this.notifyID = notifyID;
        this.taskID = taskID;
        this.eventId = eventId;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    public int getMsgCommand() {
        return msgCommand;
    }

    public int getNotifyID() {
        return notifyID;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
