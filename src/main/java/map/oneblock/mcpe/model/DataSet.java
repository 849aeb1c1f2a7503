/*
 * Holds one entry as five public, mutable strings, each null until assigned.
 */
package map.oneblock.mcpe.model;

/**
 * One data entry, filled by LayoutManager from string resources.
 */
public class DataSet {
    public String name;
    public String description;
    public String url;
    public String file;
    public String imageName;
}
