/*
 * Caches the child views of one native ad row, each looked up by id once when the holder is built,
 * so binding code fills them through these fields instead of searching the layout again.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.ndroidapps.gameshub.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final TextView sponsoredLabel;
    public final MediaView adIconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView socialContextView;
    public final MediaView mediaView;
    public final Button ctaButton;
    public final LinearLayout adChoicesContainer;
    public final View itemView;

    public AdViewHolder(final View view) {
        super(view);

        // Holds the same view that was passed to super; this field hides the inherited itemView
        // but refers to the same object.
        itemView = view;
        adIconView = view.findViewById(R.id.adIconView);
        titleView = view.findViewById(R.id.tvAdTitle);
        bodyView = view.findViewById(R.id.tvAdBody);
        socialContextView = view.findViewById(R.id.native_ad_social_context);
        ctaButton = view.findViewById(R.id.btnCTA);
        adChoicesContainer = view.findViewById(R.id.adChoicesContainer);
        mediaView = view.findViewById(R.id.mediaView);
        sponsoredLabel = view.findViewById(R.id.sponsored_label);
    }
}
