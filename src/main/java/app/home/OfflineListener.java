package app.home;

/**
 * Marks the offline list's fragment, which OfflineGameViewHolder casts its adapter's listener to.
 */
public interface OfflineListener {
}
