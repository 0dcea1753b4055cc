package app.ui;

public final class GameEntry {
    public String imageUrl;

    public String linkUrl;
    public String subtitle;

    public String title;

}
