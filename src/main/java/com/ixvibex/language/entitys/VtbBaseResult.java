package com.ixvibex.language.entitys;

/**
 * The data service's answer: code 10000 means data holds the download URL, else msg says why.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
