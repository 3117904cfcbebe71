/*
 * Plain data holder with seven public fields, all strings except the extras map, and no behaviour.
 */
package app.model;

import java.util.Map;

public final class ItemData {
    public String type;
    public String name;
    public String description;
    public String url;
    public String imageUrl;
    public Map     extras;
    public String date;
}
