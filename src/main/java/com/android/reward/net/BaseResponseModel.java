/*
 * Gson model of the server's response envelope. check, key and result carry the encoded payload,
 * which ResponseCallback decodes and stores into data. resultcode, error_code and reason report
 * the outcome.
 */
package com.android.reward.net;

import java.io.Serializable;

/**
 * 响应基类
 */
public class BaseResponseModel<T> implements Serializable {
    private String check;
    private String key;
    private String result;
    private T data;
    private int resultcode;
    private String reason;
    private int error_code;
    int RequestSuccess = 0;

    /**
     * error_code stays 0 when the JSON omits it, so a response without that field counts as a
     * success.
     */
    public boolean isSuccess() {
        return error_code == RequestSuccess;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }


}
