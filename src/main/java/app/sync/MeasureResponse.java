package app.sync;

import d4.h_2;
import e4.c_2;

import java.util.List;

/**
 * Page data sits under returnedValue. errorCode and message appear both here and inside the page.
 */
public class MeasureResponse {

    @c_2("returnedValue")
    public DeviceListPage data;

    @c_2("errorCode")
    public String errorCode;

    @c_2("message")
    public String message;

    /**
     * A page lists device models, each model lists serials, and each serial lists measurements.
     * The page also carries a measureList of its own.
     */
    public class DeviceListPage{
        @c_2("deviceCategory")
        public String deviceCategory;

        @c_2("nextPaginationKey")
        public String nextPaginationKey;

        @c_2("errorCode")
        public String errorCode;

        @c_2("message")
        public String message;

        @c_2("deviceModelList")
        public List<DeviceModel> deviceModelList;

        @c_2("measureList")
        public List<MeasureEntry> measureList;
    }

    public class DeviceModel {
        @c_2("deviceModel")
        public String deviceModel;

        @c_2("deviceSerialIDList")
        public List<DeviceEntry> deviceSerialIDList;
    }

    public class DeviceEntry{
        @c_2("deviceSerialID")
        public String deviceSerialID;
        @c_2("userNumberInDevice")
        public int userNumberInDevice;

        @c_2("measureList")
        public List<MeasureEntry> measureList;
    }

    /**
     * The From and To measure dates appear twice: as numbers and as device-side strings.
     */
    public class MeasureEntry {
        @c_2("transferDate")
        public long transferDate;

        @c_2("measureDateFrom")
        public long measureDateFrom;

        @c_2("measureDateTo")
        public long measureDateTo;

        @c_2("measureDeviceDateFrom")
        public String measureDeviceDateFrom;

        @c_2("measureDeviceDateTo")
        public String measureDeviceDateTo;

        @c_2("userUpdateDate")
        public long userUpdateDate;

        @c_2("timeZone")
        public String timeZone;

        @c_2("bodyIndexList")
        public MeasureGroups bodyIndexList;

        @c_2("decisionFlag")
        public int decisionFlag;
    }

    /**
     * Keys are numeric group ids. Each group stays a raw JSON array so DateUtils.parseValue can
     * read value, unit and scale from it. Absent keys stay null, and parseValue turns null into
     * null.
     */
    public class MeasureGroups {
        @c_2("513")
        public h_2 group513;

        @c_2("1")
        public h_2 group1;

        @c_2("2")
        public h_2 group2;

        @c_2("259")
        public h_2 group259;

        @c_2("264")
        public h_2 group264;

        @c_2("260")
        public h_2 group260;

        @c_2("263")
        public h_2 group263;

        @c_2("257")
        public h_2 group257;

        @c_2("261")
        public h_2 group261;

    }

}
