/*
 * Holds direct references to the views of the fragment_history layout so callers can reach them
 * without repeated lookups. A caller either uses an inflate overload, which ends in bind, or
 * passes an already inflated root to bind directly. bind looks up each required view by ID in a
 * fixed order and wraps the two included sub-layouts in their own binding objects. Only after all
 * of that does it build the instance through the private constructor; if any view is absent it
 * throws rather than return a partial binding. Every field is final and set once, so an instance
 * never changes after creation.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quarobex.video.downloader.R;

/**
 * View binding for layout fragment_history.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as CoordinatorLayout because bind casts
     * the root it receives to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Chip audioChip;

    /**
     * Binding for an included sub-layout, so that layout's inner views are reached through this
     * object's own fields.
     */
    @NonNull
    public final LayoutBannerAdsBinding bannerAdsContainer;

    @NonNull
    public final LinearLayout historySelectionChips;

    @NonNull
    public final MaterialToolbar historyToolbar;

    @NonNull
    public final LinearLayout mainContent;

    /**
     * Also an included sub-layout, bound by delegating to NoResultsBinding.bind on the view found
     * under no_results.
     */
    @NonNull
    public final NoResultsBinding noResults;

    @NonNull
    public final Chip notDeletedChip;

    @NonNull
    public final View notdeletedDivider;

    @NonNull
    public final RecyclerView recyclerviewhistorys;

    @NonNull
    public final Chip sortChip;

    @NonNull
    public final Chip videoChip;

    @NonNull
    public final ChipGroup websiteChipGroup;

    @NonNull
    public final View websiteDivider;

    /**
     * Private, so bind is the only way to get an instance. Several parameters share a type (four
     * Chip, two View, two LinearLayout), so if this order and the argument list in bind drift
     * apart the code still compiles but the fields point at the wrong views.
     */
    private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Chip audioChip,
            @NonNull LayoutBannerAdsBinding bannerAdsContainer,
            @NonNull LinearLayout historySelectionChips,
            @NonNull MaterialToolbar historyToolbar,
            @NonNull LinearLayout mainContent,
            @NonNull NoResultsBinding noResults,
            @NonNull Chip notDeletedChip,
            @NonNull View notdeletedDivider,
            @NonNull RecyclerView recyclerviewhistorys,
            @NonNull Chip sortChip,
            @NonNull Chip videoChip,
            @NonNull ChipGroup websiteChipGroup,
            @NonNull View websiteDivider) {
        this.rootView = rootView;
        this.audioChip = audioChip;
        this.bannerAdsContainer = bannerAdsContainer;
        this.historySelectionChips = historySelectionChips;
        this.historyToolbar = historyToolbar;
        this.mainContent = mainContent;
        this.noResults = noResults;
        this.notDeletedChip = notDeletedChip;
        this.notdeletedDivider = notdeletedDivider;
        this.recyclerviewhistorys = recyclerviewhistorys;
        this.sortChip = sortChip;
        this.videoChip = videoChip;
        this.websiteChipGroup = websiteChipGroup;
        this.websiteDivider = websiteDivider;
    }

    /**
     * Returns the same root view that bind received, already narrowed to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout's own root rather
        // than parent, which bind needs for its cast; parent still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view in lookup order that is missing, and
     * ClassCastException if rootView is not a CoordinatorLayout.
     */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Written before every lookup so that, when a check breaks out of the labeled block, id
        // still holds the ID that was not found.
        int id;
        // A break skips the return and falls through to the error below; the block finishes
        // normally only through its return statement.
        missingId: {
            id = R.id.audio_chip;
            Chip audioChip = ViewBindings.findChildViewById(rootView, id);
            if (audioChip == null) {
                break missingId;
            }

            id = R.id.banner_ads_container;
            View bannerAdsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsContainerView == null) {
                break missingId;
            }
            // Runs only once the include's root is found; the nested binding then does its own
            // lookups within that sub-tree.
            LayoutBannerAdsBinding bannerAdsContainer = LayoutBannerAdsBinding.bind(bannerAdsContainerView);

            id = R.id.history_selection_chips;
            LinearLayout historySelectionChips = ViewBindings.findChildViewById(rootView, id);
            if (historySelectionChips == null) {
                break missingId;
            }

            id = R.id.history_toolbar;
            MaterialToolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (historyToolbar == null) {
                break missingId;
            }

            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.no_results;
            View noResultsView = ViewBindings.findChildViewById(rootView, id);
            if (noResultsView == null) {
                break missingId;
            }
            NoResultsBinding noResults = NoResultsBinding.bind(noResultsView);

            id = R.id.not_deleted_chip;
            Chip notDeletedChip = ViewBindings.findChildViewById(rootView, id);
            if (notDeletedChip == null) {
                break missingId;
            }

            id = R.id.notdeleted_divider;
            View notdeletedDivider = ViewBindings.findChildViewById(rootView, id);
            if (notdeletedDivider == null) {
                break missingId;
            }

            id = R.id.recyclerviewhistorys;
            RecyclerView recyclerviewhistorys = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewhistorys == null) {
                break missingId;
            }

            id = R.id.sortChip;
            Chip sortChip = ViewBindings.findChildViewById(rootView, id);
            if (sortChip == null) {
                break missingId;
            }

            id = R.id.video_chip;
            Chip videoChip = ViewBindings.findChildViewById(rootView, id);
            if (videoChip == null) {
                break missingId;
            }

            id = R.id.website_chip_group;
            ChipGroup websiteChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (websiteChipGroup == null) {
                break missingId;
            }

            id = R.id.website_divider;
            View websiteDivider = ViewBindings.findChildViewById(rootView, id);
            if (websiteDivider == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so all constructor arguments
            // satisfy their @NonNull contracts.
            return new FragmentHistoryBinding((CoordinatorLayout) rootView, audioChip, bannerAdsContainer, historySelectionChips, historyToolbar, mainContent, noResults, notDeletedChip, notdeletedDivider, recyclerviewhistorys, sortChip, videoChip, websiteChipGroup, websiteDivider);
        }
        // Example: if banner_ads_container is absent, the checks break with id equal to
        // R.id.banner_ads_container. getResourceName then turns it into a string of the form
        // package:id/banner_ads_container, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
