package app.constant;

/**
 * 类名: ImagePaths.java
 * 描述: 上传文件路径常量类，统一管理各资源类型在存储空间中的目录前缀
 * 功能说明:
 * 1、定义头像存储路径前缀
 * 2、定义图片存储路径前缀
 * 3、定义聊天图片存储路径前缀
 * 4、定义聊天语音存储路径前缀
 * 5、定义反馈图片存储路径前缀
 * 6、定义拼接文件名路径的公共方法
 */
public class ImagePaths {

    // ========== 上传文件路径 ==========

    //头像路径
    public static final String avatarPath = "v2/avatar/";
    //图片
    public static final String picturePath = "v2/picture/";
    //聊天图片
    public static final String chatImagePath = "v2/chat/image/";
    //聊天语音
    public static final String chatVoicePath = "v2/chat/voice/";
    //反馈图片
    public static final String feedbackImagePath = "v2/feedback/image/";

    /**
     * 拼接完整的文件路径
     *
     * @param basePath 基础路径
     * @param fileName 文件名（不含扩展名）
     * @param type     扩展名
     * @return 完整路径
     */
    public static String buildFileName(String basePath, String fileName, String type) {
        // basePath must end with '/', since none is added: ("v2/avatar/", "abc", "jpg") gives
        // "v2/avatar/abc.jpg"; a null type gives "v2/avatar/abc.null".
        return basePath + fileName + "." + type;
    }

}
