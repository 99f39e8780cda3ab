package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

/**
 * One daily entry of the moves list. date is yyyyMMdd as an integer and is matched as a string
 * against the requested days.
 */
class Items
{

    private Integer date;
    /**
     * May be null. That day's steps are then reported as zero.
     */
    private Details details;
    @com.google.gson.annotations.SerializedName("snapshot_image")
    private String snapshotImage;
    /**
     * The time fields are Integer wrappers, so an unset value is null rather than zero.
     */
    @com.google.gson.annotations.SerializedName("time_completed")
    private Integer timeCompleted;
    @com.google.gson.annotations.SerializedName("time_created")
    private Integer timeCreated;
    @com.google.gson.annotations.SerializedName("time_updated")
    private Integer timeUpdated;
    private String title;
    private String type;
    private String xid;

    public Integer getDate()
    {
        return date;
    }

    public Details getDetails()
    {
        return details;
    }

    public String getSnapshotImage()
    {
        return snapshotImage;
    }

    public Integer getTimeCompleted()
    {
        return timeCompleted;
    }

    public Integer getTimeCreated()
    {
        return timeCreated;
    }

    public Integer getTimeUpdated()
    {
        return timeUpdated;
    }

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public String getXid()
    {
        return xid;
    }

    public void setDate(Integer integer)
    {
        date = integer;
    }

    public void setDetails(Details details1)
    {
        details = details1;
    }

    public void setSnapshotImage(String s)
    {
        snapshotImage = s;
    }

    public void setTimeCompleted(Integer integer)
    {
        timeCompleted = integer;
    }

    public void setTimeCreated(Integer integer)
    {
        timeCreated = integer;
    }

    public void setTimeUpdated(Integer integer)
    {
        timeUpdated = integer;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public void setType(String s)
    {
        type = s;
    }

    public void setXid(String s)
    {
        xid = s;
    }
}
