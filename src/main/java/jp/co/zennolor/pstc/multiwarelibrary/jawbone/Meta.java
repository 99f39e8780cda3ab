/*
 * Gson model of a response's meta block: a numeric code, an error type, detail and user message, a
 * plain message, a time value and the user xid. @SerializedName maps the snake-case JSON names to
 * camel-case fields.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

class Meta
{

    /**
     * Boxed Integer, so it stays null when the JSON omits the field instead of defaulting to zero.
     */
    private Integer code;
    @com.google.gson.annotations.SerializedName("error_detail")
    private String errorDetail;
    @com.google.gson.annotations.SerializedName("error_type")
    private String errorType;
    @com.google.gson.annotations.SerializedName("error_user_msg")
    private String errorUserMsg;
    private String message;
    private Integer time;
    @com.google.gson.annotations.SerializedName("user_xid")
    private String userXid;

    public Integer getCode()
    {
        return code;
    }

    public String getErrorDetail()
    {
        return errorDetail;
    }

    public String getErrorType()
    {
        return errorType;
    }

    public String getErrorUserMsg()
    {
        return errorUserMsg;
    }

    public String getMessage()
    {
        return message;
    }

    public Integer getTime()
    {
        return time;
    }

    public String getUserXid()
    {
        return userXid;
    }

    public void setCode(Integer code)
    {
        this.code = code;
    }

    public void setErrorDetail(String errorDetail)
    {
        this.errorDetail = errorDetail;
    }

    public void setErrorType(String errorType)
    {
        this.errorType = errorType;
    }

    public void setErrorUserMsg(String errorUserMsg)
    {
        this.errorUserMsg = errorUserMsg;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setTime(Integer time)
    {
        this.time = time;
    }

    public void setUserXid(String userXid)
    {
        this.userXid = userXid;
    }
}
