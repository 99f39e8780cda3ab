/*
 * Holds the next-page link; JawboneStepsTask stops paging when it is null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

class PageLinks
{

    @com.google.gson.annotations.SerializedName("next")
    private String nextUrl;

    public String getNextUrl()
    {
        return nextUrl;
    }
}
