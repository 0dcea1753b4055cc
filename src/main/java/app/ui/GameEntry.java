/*
 * Mutable holder for four text fields of one entry; each starts null until assigned.
 */
package app.ui;

public final class GameEntry {
    public String name;

    public String description;
    public String icon;

    public String imagePath;

}
