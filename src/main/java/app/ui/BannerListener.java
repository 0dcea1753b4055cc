package app.ui;

/**
 * Marks the fragment holding the banner strip, which BannerViewHolder casts its adapter's listener to.
 */
public interface BannerListener {
}
