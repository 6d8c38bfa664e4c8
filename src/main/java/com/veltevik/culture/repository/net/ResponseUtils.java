/*
 * Maps a numeric server status to a user-facing Chinese message, using a switch over the code and
 * message pairs in ResponseConstants.
 */
package com.veltevik.culture.repository.net;

public class ResponseUtils {

    public interface ResponseConstants {
        int CODE_8 = 8;
        int CODE_31 = 31;
        int CODE_32 = 32;
        int CODE_1000 = 1000;
        int CODE_0 = 0;
        String MSG_8 = "身份过期，请重新登录!";
        String MSG_31 = "转会失败";
        String MSG_32 = "转会申请已存在";
        String MSG_1000 = "数据解析错误";
        String MSG_0 = "系统错误,请重试!";
    }

    /**
     * Only the five listed codes change the text. Any other status, such as 5, keeps the default
     * load-failure message, and 0 maps to the system-error message rather than to success.
     */
    public static String judgeStatus(int status){
        String msg = "加载失败,请稍后重试";
        switch (status){
            case ResponseConstants.CODE_0:
                msg = ResponseConstants.MSG_0;
                break;
            case ResponseConstants.CODE_8:
                msg = ResponseConstants.MSG_8;
                break;
            case ResponseConstants.CODE_31:
                msg = ResponseConstants.MSG_31;
                break;
            case ResponseConstants.CODE_32:
                msg = ResponseConstants.MSG_32;
                break;
            case ResponseConstants.CODE_1000:
                msg = ResponseConstants.MSG_1000;
                break;
        }
        return msg;
    }
}
