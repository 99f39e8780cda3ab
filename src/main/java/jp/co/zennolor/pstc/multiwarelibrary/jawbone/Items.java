/*
 * Gson model of one moves item. JawboneStepsTask matches items to days through date and reads step
 * counts from details. Snake-case JSON names such as time_created are mapped to fields by
 * @SerializedName, and fields missing from the JSON stay null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

class Items
{

    /**
     * Boxed Integer whose decimal form is compared with yyyyMMdd day strings, so an item for day d
     * must carry d as a number.
     */
    private Integer date;
    /**
     * When details is null, JawboneStepsTask reports zero steps for the item's day.
     */
    private Details details;
    @com.google.gson.annotations.SerializedName("snapshot_image")
    private String snapshotImage;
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

    public void setDate(Integer date)
    {
        this.date = date;
    }

    public void setDetails(Details details)
    {
        this.details = details;
    }

    public void setSnapshotImage(String snapshotImage)
    {
        this.snapshotImage = snapshotImage;
    }

    public void setTimeCompleted(Integer timeCompleted)
    {
        this.timeCompleted = timeCompleted;
    }

    public void setTimeCreated(Integer timeCreated)
    {
        this.timeCreated = timeCreated;
    }

    public void setTimeUpdated(Integer timeUpdated)
    {
        this.timeUpdated = timeUpdated;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setXid(String xid)
    {
        this.xid = xid;
    }
}
