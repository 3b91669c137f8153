package com.belvinex.tim.proto;
import com.google.protobuf.o0000_2;
import com.google.protobuf.o000OO00_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o00_2;

public final class SendBodyProto {

    private static o0000_2.OooOOO0_2 descriptor = o0000_2.OooOOO0_2.OooOoOO(new String[]{""}, new o0000_2.OooOOO0_2[0]);
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBody_descriptor = getDescriptor().OooOOoo().get(0);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendBody_descriptor, new String[]{"DataType", "SendBindUser", "SendPong", "SendMessage", "SendGroupMessage", "SendCommand", "SendClientAck", "DataList"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBindUser_descriptor = getDescriptor().OooOOoo().get(1);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendBindUser_descriptor, new String[]{"MsgId", "AppId", "AppAccount", "", "Token", "", "ExpTime", "DeviceId", "DeviceName", "OsVersion", "PackageName", "Language"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendPong_descriptor = getDescriptor().OooOOoo().get(2);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendPong_descriptor, new String[]{"MsgId", "Timestamp"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendMessage_descriptor = getDescriptor().OooOOoo().get(3);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendMessage_descriptor, new String[]{"MsgId", "FromAccount", "ToAccount", "Payload", "Timestamp", "FromSource"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor = getDescriptor().OooOOoo().get(4);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor, new String[]{"MsgId", "FromAccount", "GroupId", "Payload", "Timestamp", "FromSource"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendCommand_descriptor = getDescriptor().OooOOoo().get(5);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendCommand_descriptor, new String[]{"MsgId", "Command", "Content"});
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendClientAck_descriptor = getDescriptor().OooOOoo().get(6);
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendClientAck_descriptor, new String[]{"", "MsgId", "StartTime", "LastTime"});

    private SendBodyProto() {
    }

    public static void registerAllExtensions(o00_2 registry) {
    }

    public static void registerAllExtensions(o000OO00_2 registry) {
        registerAllExtensions((o00_2) registry);
    }

    public static o0000_2.OooOOO0_2 getDescriptor() {
        return descriptor;
    }
}
