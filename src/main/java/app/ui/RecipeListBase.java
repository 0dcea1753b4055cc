package app.ui;

/**
 * Marks the fragment holding the banner strip, which RecipeViewHolder casts its adapter's extra to.
 */
public interface RecipeListBase {
}
