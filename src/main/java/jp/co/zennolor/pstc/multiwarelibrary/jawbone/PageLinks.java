package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

/**
 * A null nextUrl ends paging.
 */
class PageLinks
{

    @e4.c_2("next")
    private String nextUrl;

    public String getNextUrl()
    {
        return nextUrl;
    }
}
