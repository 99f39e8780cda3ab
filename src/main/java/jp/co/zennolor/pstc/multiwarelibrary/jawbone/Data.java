package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import java.util.List;

/**
 * One page of the moves list and its links.
 */
class Data {
    private List<Items> items;
    private PageLinks links;

    public List<Items> getItems() {
        return items;
    }

    public PageLinks getLinks() {
        return links;
    }
}
