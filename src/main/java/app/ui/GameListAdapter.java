/*
 * Feeds a RecyclerView from one list whose elements are GameEntry objects or ad objects from the
 * com.facebook.ads library, with the mode fixed at construction. getItemViewType maps each
 * element's class to a type code (0 for a game, 1 for an ad, -1 otherwise), onCreateViewHolder
 * turns mode and code into a holder inflated from a layout, and onBindViewHolder asks for the code
 * again and fills that holder from the element. Game images come through the shared Universal
 * Image Loader instance, from a path or, in the mixed mode, from the app's assets, while ads are
 * bound to their views and registered for interaction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.ndroidapps.gameshub.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import app.home.AdViewHolder;
import app.home.GameViewHolder;
import app.home.OfflineGameViewHolder;

import java.util.ArrayList;
import java.util.List;

// mode selects the list this adapter serves: banners (0), games (1), or games mixed with native ads (any other value)
public final class GameListAdapter extends RecyclerView.Adapter {
    public Object listener;
    public final Context context;
    /**
     * Positions index straight into this list, so an ad takes up its own position rather than
     * being inserted between games.
     */
    public final List items;
    public final int mode;

    /**
     * The caller's list is kept by reference rather than copied, so changes the caller makes to it
     * show up in this adapter.
     */
    public GameListAdapter(Context context, List list, int mode) {
        this.mode = mode;
        items = list;
        this.context = context;
    }

    /**
     * Builds a holder from two values: mode and the viewType parameter, which carries what
     * getItemViewType() returned. Any pair not matched here returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerView.ViewHolder ret = null;
        switch (this.mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0) {
                    View view = inflater.inflate(R.layout.item_banner, parent, false);
                    ret = new BannerViewHolder(this, view);
                }
                break;
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0) {
                    View view = inflater.inflate(R.layout.item_game, parent, false);
                    ret = new GameViewHolder(this, view);
                }
                break;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // In the mixed mode, type 0 becomes an OfflineGameViewHolder on the same game
                // layout mode 1 uses, and type 1 becomes an AdViewHolder on the native ad layout.
                if (viewType == 0) {
                    View view = inflater.inflate(R.layout.item_game, parent, false);
                    ret = new OfflineGameViewHolder(this, view);
                } else if (viewType == 1){
                    View view = inflater.inflate(R.layout.item_native_ad, parent, false);
                    ret = new AdViewHolder(view);
                }
                break;
            }
        }

        return ret;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks an element the current mode has no code for; in mode 0 an Ad also gets -1,
        // since only GameEntry is tested there.
        int ret = -1;
        switch (this.mode) {
            case 0: {
                Object item = items.get(position);
                if (item instanceof GameEntry) {
                    ret = 0;
                }
                break;
            }
            case 1: {
                Object item = items.get(position);
                if (item instanceof GameEntry) {
                    ret = 0;
                } else if (item instanceof Ad) {
                    ret = 1;
                }
                break;
            }
            default: {
                Object item = items.get(position);
                if (item instanceof GameEntry) {
                    ret = 0;
                } else if (item instanceof Ad) {
                    ret = 1;
                }
                break;
            }
        }

        return ret;
    }

    /**
     * Binding works out the item type again through getItemViewType(position). Each cast below must match the
     * holder onCreateViewHolder() built for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                if (getItemViewType(position) == 0) {
                    BannerViewHolder holderD = (BannerViewHolder) holder;
                    GameEntry game = (GameEntry) items.get(position);

                    ImageLoader loader = ImageLoader.getInstance();
                    // These options cache each loaded image both in memory and on disk, so
                    // scrolling back to a game reuses the image instead of fetching it again; a
                    // new options object is built on every bind.
                    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                    builder.cacheInMemory(true);
                    builder.cacheOnDisk(true);
                    DisplayImageOptions options = builder.build();

                    // ImageViewAware wraps the icon view so the loader can set the bitmap on it
                    // when loading finishes, while the two text fields are filled at once.
                    loader.displayImage(game.imagePath, new ImageViewAware(holderD.iconView), options);
                    holderD.nameText.setText(game.name);
                    holderD.descriptionText.setText(game.description);
                }
                break;
            }
            case 1: {
                if (getItemViewType(position) == 0) {
                    GameViewHolder holderD = (GameViewHolder) holder;
                    GameEntry game = (GameEntry) items.get(position);

                    ImageLoader loader = ImageLoader.getInstance();
                    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                    builder.cacheInMemory(true);
                    builder.cacheOnDisk(true);
                    DisplayImageOptions options = builder.build();

                    loader.displayImage(game.imagePath, new ImageViewAware(holderD.iconView), options);
                    if (game.icon.equals("R.drawable.ic_arrow"))
                        holderD.secondaryImage.setImageResource(R.drawable.ic_ins);
                    else {
                        holderD.secondaryImage.setImageResource(R.drawable.ic_ins);
                    }
                    holderD.nameView.setText(game.name);
                    holderD.descriptionView.setText(game.description);
                }
                break;
            }
            default: {
                switch (getItemViewType(position)) {
                    case 0: {
                        OfflineGameViewHolder holderD = (OfflineGameViewHolder) holder;
                        GameEntry game = (GameEntry) items.get(position);

                        ImageLoader loader = ImageLoader.getInstance();
                        loader.displayImage("assets://" + game.imagePath, new ImageViewAware(holderD.iconView));
                        // A null icon leaves secondaryImage as an earlier bind of this holder
                        // set it.
                        if (game.icon != null) {
                            if (game.icon.equals("R.drawable.ic_arrow")) {
                                holderD.secondaryImage.setImageResource(R.drawable.ic_arrow);
                            } else {
                                holderD.secondaryImage.setImageResource(R.drawable.dl);
                            }
                        }
                        holderD.nameView.setText(game.name);
                        holderD.descriptionView.setText(game.description);
                        break;
                    }
                    case 1: {
                        AdViewHolder holderD = (AdViewHolder) holder;
                        // getItemViewType() only tests for Ad, so every ad in the list must be a NativeAd or
                        // this cast throws ClassCastException.
                        NativeAd ad = (NativeAd) items.get(position);
                        // Each text view of the ad layout is filled straight from the matching
                        // getter of the ad.
                        holderD.titleView.setText(ad.getAdvertiserName());
                        holderD.bodyView.setText(ad.getAdBodyText());
                        holderD.socialContextView.setText(ad.getAdSocialContext());
                        holderD.ctaButton.setText(ad.getAdCallToAction());
                        holderD.sponsoredLabel.setText(ad.getSponsoredTranslation());

                        // A recycled holder still carries the AdOptionsView added on its previous
                        // bind, so the container is emptied first; without this each rebind would
                        // stack another one.
                        holderD.adChoicesContainer.removeAllViews();

                        AdOptionsView adOptionsView = new AdOptionsView(context, ad, null);
                        holderD.adChoicesContainer.addView(adOptionsView);


                        // Only the call-to-action button and the media view are passed as
                        // clickable, so taps on the title or body text are not handed to the ad.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(holderD.ctaButton);
                        clickableViews.add(holderD.mediaView);

                        // Registering ties the ad to this holder's root, media and icon views, and
                        // the ad library then fills the media and icon views and tracks
                        // impressions and clicks on them.
                        ad.registerViewForInteraction(holderD.itemView, holderD.mediaView, holderD.adIconView, clickableViews);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every mode counts the same list, so the count is items.size(); an empty list yields 0
        // and nothing is bound.
        int ret = 0;
        switch (this.mode) {
            case 0:
                ret = items.size();
                break;
            case 1:
                ret = items.size();
                break;
            default:
                ret = items.size();
                break;
        }

        return ret;
    }
}
