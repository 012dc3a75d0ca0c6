/*
 * Holds one entry decoded by AitParser, its control code and joined URL, and renders them as
 * Ait(controlCode=…,url=…) text.
 */
package app.ait;

import media.MetadataItem;

import text.HashCombiner;

public final class AitUrlEntry implements MetadataItem {
    public final String url;
    public final int controlCode;

    public AitUrlEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return HashCombiner.build(sb, this.url, ")");
    }
}
