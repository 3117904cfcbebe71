/*
 * Value object for text with one link span: text before, link text, target URL, colour and title,
 * plus trailing text that the constructor always sets to empty. equals, hashCode and toString
 * cover all six fields.
 */
package app.common;

import app.text.StringUtils;

import java.util.Objects;

public final class UrlSpanEntity {
    /**
     * Unlike the other fields, this one is mutable and takes part in equals and hashCode, so
     * changing it alters the hash of an entity already held in a hash-based collection.
     */
    public String normalTextBefore;
    public final String normalTextAfter;
    public final String urlText;
    public final String url;
    public final int urlColor;
    public final String urlTitle;

    public UrlSpanEntity(String normalTextBefore, String urlText, String url, int urlColor, String urlTitle) {
        this.normalTextBefore = normalTextBefore;
        this.normalTextAfter = "";
        this.urlText = urlText;
        this.url = url;
        this.urlColor = urlColor;
        this.urlTitle = urlTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlSpanEntity) ) {
            return false;
        }
        UrlSpanEntity entity = (UrlSpanEntity) other;
        if (!Objects.equals(normalTextBefore, entity.normalTextBefore)) {
            return false;
        }
        if (!Objects.equals(urlText, entity.urlText)) {
            return false;
        }
        if (!Objects.equals(url, entity.url)) {
            return false;
        }
        if (urlColor != entity.urlColor) {
            return false;
        }
        if (!Objects.equals(urlTitle, entity.urlTitle)) {
            return false;
        }
        if (!Objects.equals(normalTextAfter, entity.normalTextAfter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // normalTextBefore must be non-null here, although equals accepts null through
        // Objects.equals; each step passes the running total and 31 to the StringUtils helpers.
        int normal1 = normalTextBefore.hashCode() * 31;
        int urlText1 = StringUtils.hashString(urlText, normal1, 31);
        int url1 = StringUtils.hashString(url, urlText1, 31);
        int color = StringUtils.hashInt(urlColor, url1, 31);
        int title = StringUtils.hashString(urlTitle, color, 31);
        return normalTextAfter.hashCode() + title;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UrlSpanEntity(normalTextBefore=").append(normalTextBefore).append(", urlText=").append(urlText).append(", url=").append(url).append(", urlColor=").append(urlColor).append(", urlTitle=").append(urlTitle).append(", normalTextAfter=");
        return StringUtils.appendAndClose(sb, normalTextAfter, ')');
    }
}
