package app.home;

/**
 * Marks the instant list's fragment, which GameViewHolder casts its adapter's listener to.
 */
public interface GameListener {
}
