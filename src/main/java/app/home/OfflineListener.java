package app.home;

/**
 * Marks the offline list's fragment, which RecipeViewHolder casts its adapter's extra to.
 */
public interface OfflineListener {
}
