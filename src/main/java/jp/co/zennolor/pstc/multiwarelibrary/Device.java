package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A enum type of Device's Id definition.
 */
public enum Device {
    /** JAWBONE . */
    JAWBONE,

    /** Fitbit. */
    FITBIT,

    /** TDK. */
    TDK,

    /** HealthKit. */
    HEALTHKIT,

    /** Google Fit. */
    GOOGLEFIT,

    /** Health Connect. */
    HEALTHCONNECT,

    /** MISFIT. */
    MISFIT,

    /** EPSON. */
    EPSON,

    /** DOCOMO_HEALTHCARE. */
    DOCOMO_HEALTHCARE,

    /** OMRON. */
    OMRON,

    /** TANITA. */
    TANITA,

    /** LANCEBAND. */
    LANCEBAND,

    /** Garmin. */
    GARMIN,

    /** SELROZO */
    SELROZO,

    ;

    /**
     * Convert device name into Device's Id.
     * @param name device name
     * @return {@link Device}'s Id
     */
    public static Device toDevice(String name)
    {
        // Exact, case-sensitive match on the constant names; null or an unknown name returns null
        // instead of throwing as valueOf does. A new constant needs its own line here, or this
        // method can never return it.
        if (JAWBONE.toString().equals(name)) return JAWBONE;
        if (FITBIT.toString().equals(name)) return FITBIT;
        if (TDK.toString().equals(name)) return TDK;
        if (HEALTHKIT.toString().equals(name)) return HEALTHKIT;
        if (GOOGLEFIT.toString().equals(name)) return GOOGLEFIT;
        if (MISFIT.toString().equals(name)) return MISFIT;
        if (EPSON.toString().equals(name)) return EPSON;
        if (DOCOMO_HEALTHCARE.toString().equals(name)) return DOCOMO_HEALTHCARE;
        if (OMRON.toString().equals(name)) return OMRON;
        if (TANITA.toString().equals(name)) return TANITA;
        if (LANCEBAND.toString().equals(name)) return LANCEBAND;
        if (GARMIN.toString().equals(name)) return GARMIN;
        if (SELROZO.toString().equals(name)) return SELROZO;
        if (HEALTHCONNECT.toString().equals(name)) return HEALTHCONNECT;
        return null;
    }
}
