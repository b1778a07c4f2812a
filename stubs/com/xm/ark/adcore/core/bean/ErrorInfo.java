// Stand-in for the ad SDK's error details (not served here): a code and a message.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
