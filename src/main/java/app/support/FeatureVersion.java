package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A feature name with a version. Equality and hashing use the name and the effective version from
 * getVersion.
 */
public  class FeatureVersion extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FeatureVersion> CREATOR =
            new FeatureVersionCreator();

    private final String name;

    @Deprecated
    private final int versionCode;

    private final long versionValue;

    /**
     * Creates an instance of this feature using the given feature name and version number.
     *
     * @param name - the name of the feature
     * @param versionValue - the version value of the feature
     */
    public FeatureVersion(String name, long versionValue) {
        this.name = name;
        this.versionValue = versionValue;
        // -1 marks an unset code. getVersion uses versionValue here unless versionValue itself is
        // -1.
        this.versionCode = -1;
    }

    public FeatureVersion(String name, int versionCode, long versionValue) {
        this.name = name;
        this.versionCode = versionCode;
        this.versionValue = versionValue;
    }

    /**
     * Gets the feature's name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns true if this object is the same as the given object, false otherwise.
     * Feature objects are considered equal if both the name and version fields are equivalent.
     */
    @Override
    public final boolean equals(Object other) {
        if(other instanceof FeatureVersion) {
            FeatureVersion feature = (FeatureVersion)other;
            // Names match if equal or both null. Versions are compared through getVersion, not the
            // raw fields.
            if((this.getName() != null && this.getName().equals(feature.getName()) ||
                    this.getName() == null && feature.getName() == null) &&
                    this.getVersion() == feature.getVersion()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the feature's version value, falling back to the version code when no value is set.
     */
    public long getVersion() {
        // -1 in versionValue means unset, so the code is used. For example, (name, 7, -1L) gives 7
        // and (name, 12L) gives 12.
        return this.versionValue == -1L?(long)this.versionCode:this.versionValue;
    }

    /**
     * Returns a hash code based on the name and version fields.
     */
    @Override
    public final int hashCode() {
        // Uses the same name and effective version as equals, so equal objects hash alike.
        return Objects.hashCode(new Object[]{this.getName(), Long.valueOf(this.getVersion())});
    }

    /**
     * Returns a String representation of this object with its name and version.
     */
    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", this.getName());
        helper.add("version", this.getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.getName(), false);
        // The raw code goes out as written, -1 from the two-argument constructor.
        SafeParcelWriter.writeInt(parcel, 2, this.versionCode);
        // Writes the effective version, not the raw versionValue. For example, (name, 7, -1L)
        // writes 7 in field 3.
        SafeParcelWriter.writeLong(parcel, 3, this.getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
