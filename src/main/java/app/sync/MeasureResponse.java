package app.sync;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page data sits under returnedValue. errorCode and message appear both here and inside the page.
 */
public class MeasureResponse {

    @SerializedName("returnedValue")
    public DeviceListPage data;

    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("message")
    public String message;

    /**
     * A page lists device models, each model lists serials, and each serial lists measurements.
     * The page also carries a measureList of its own.
     */
    public class DeviceListPage{
        @SerializedName("deviceCategory")
        public String deviceCategory;

        @SerializedName("nextPaginationKey")
        public String nextPaginationKey;

        @SerializedName("errorCode")
        public String errorCode;

        @SerializedName("message")
        public String message;

        @SerializedName("deviceModelList")
        public List<DeviceModel> deviceModelList;

        @SerializedName("measureList")
        public List<MeasureEntry> measureList;
    }

    public class DeviceModel {
        @SerializedName("deviceModel")
        public String deviceModel;

        @SerializedName("deviceSerialIDList")
        public List<DeviceEntry> deviceSerialIDList;
    }

    public class DeviceEntry{
        @SerializedName("deviceSerialID")
        public String deviceSerialID;
        @SerializedName("userNumberInDevice")
        public int userNumberInDevice;

        @SerializedName("measureList")
        public List<MeasureEntry> measureList;
    }

    /**
     * The From and To measure dates appear twice: as numbers and as device-side strings.
     */
    public class MeasureEntry {
        @SerializedName("transferDate")
        public long transferDate;

        @SerializedName("measureDateFrom")
        public long measureDateFrom;

        @SerializedName("measureDateTo")
        public long measureDateTo;

        @SerializedName("measureDeviceDateFrom")
        public String measureDeviceDateFrom;

        @SerializedName("measureDeviceDateTo")
        public String measureDeviceDateTo;

        @SerializedName("userUpdateDate")
        public long userUpdateDate;

        @SerializedName("timeZone")
        public String timeZone;

        @SerializedName("bodyIndexList")
        public MeasureGroups bodyIndexList;

        @SerializedName("decisionFlag")
        public int decisionFlag;
    }

    /**
     * Keys are numeric group ids. Each group stays a raw JSON array so DateUtils.parseValue can
     * read value, unit and scale from it. Absent keys stay null, and parseValue turns null into
     * null.
     */
    public class MeasureGroups {
        @SerializedName("513")
        public JsonArray group513;

        @SerializedName("1")
        public JsonArray group1;

        @SerializedName("2")
        public JsonArray group2;

        @SerializedName("259")
        public JsonArray group259;

        @SerializedName("264")
        public JsonArray group264;

        @SerializedName("260")
        public JsonArray group260;

        @SerializedName("263")
        public JsonArray group263;

        @SerializedName("257")
        public JsonArray group257;

        @SerializedName("261")
        public JsonArray group261;

    }

}
