package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a server code call: its returned value.
 */
class TdkResponse {
    @SerializedName("returnedValue")
    private ReturnedValue returnedValue;

    public ReturnedValue getReturnedValue() {
        return returnedValue;
    }
}
