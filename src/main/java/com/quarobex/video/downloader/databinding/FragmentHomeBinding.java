/*
 * Holds direct references to the views of the fragment_home layout. These include a search bar and
 * search view, three chip groups, three extended floating action buttons, two shimmer containers
 * and two lists. Instances come only from bind, reached directly or through the inflate overloads.
 * bind looks up every view by ID, wraps the included native ad card in its own binding, and throws
 * if a required view is absent. The toolbar is the one exception: its lookup is never checked, so
 * homeToolbar may be null. All fields are final and set once in the private constructor.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.quarobex.video.downloader.R;

/**
 * View binding for layout fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as CoordinatorLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Chip all;

    @NonNull
    public final View chipGroupDivider;

    @NonNull
    public final ExtendedFloatingActionButton copiedUrlFab;

    @NonNull
    public final ExtendedFloatingActionButton downloadAllFab;

    @NonNull
    public final ExtendedFloatingActionButton downloadSelectedFab;

    @NonNull
    public final AppBarLayout homeAppbarlayout;

    @NonNull
    public final LinearLayout homeFabs;

    /**
     * The only nullable field: bind stores whatever the lookup returns, including null, so every
     * use must be guarded by a null check.
     */
    @Nullable
    public final MaterialToolbar homeToolbar;

    @NonNull
    public final MaterialButton initSearchQuery;

    /**
     * Binding for an included layout; its child views are reached through this object's fields.
     */
    @NonNull
    public final ResultCardNativeadBinding nativeAdLayout;

    @NonNull
    public final ChipGroup playlistSelectionChips;

    @NonNull
    public final HorizontalScrollView playlistSelectionChipsScrollview;

    /**
     * One of two separate ShimmerFrameLayouts bound here, the other being
     * shimmerResultsFramelayout; bind requires both to exist.
     */
    @NonNull
    public final ShimmerFrameLayout progress;

    @NonNull
    public final ChipGroup providers;

    @NonNull
    public final ChipGroup queries;

    @NonNull
    public final ConstraintLayout queriesConstraint;

    @NonNull
    public final RecyclerView recyclerViewHome;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final RecyclerView searchSuggestionsRecycler;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ShimmerFrameLayout shimmerResultsFramelayout;

    /**
     * Private, so bind is the only source of instances. Many parameters share a type (three
     * ExtendedFloatingActionButton, three ChipGroup, two RecyclerView, two ShimmerFrameLayout).
     * Because of that, a mismatch between this order and the call in bind would still compile
     * while silently swapping views.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Chip all,
            @NonNull View chipGroupDivider,
            @NonNull ExtendedFloatingActionButton copiedUrlFab,
            @NonNull ExtendedFloatingActionButton downloadAllFab,
            @NonNull ExtendedFloatingActionButton downloadSelectedFab,
            @NonNull AppBarLayout homeAppbarlayout,
            @NonNull LinearLayout homeFabs,
            @Nullable MaterialToolbar homeToolbar,
            @NonNull MaterialButton initSearchQuery,
            @NonNull ResultCardNativeadBinding nativeAdLayout,
            @NonNull ChipGroup playlistSelectionChips,
            @NonNull HorizontalScrollView playlistSelectionChipsScrollview,
            @NonNull ShimmerFrameLayout progress,
            @NonNull ChipGroup providers,
            @NonNull ChipGroup queries,
            @NonNull ConstraintLayout queriesConstraint,
            @NonNull RecyclerView recyclerViewHome,
            @NonNull SearchBar searchBar,
            @NonNull RecyclerView searchSuggestionsRecycler,
            @NonNull SearchView searchView,
            @NonNull ShimmerFrameLayout shimmerResultsFramelayout) {
        this.rootView = rootView;
        this.all = all;
        this.chipGroupDivider = chipGroupDivider;
        this.copiedUrlFab = copiedUrlFab;
        this.downloadAllFab = downloadAllFab;
        this.downloadSelectedFab = downloadSelectedFab;
        this.homeAppbarlayout = homeAppbarlayout;
        this.homeFabs = homeFabs;
        this.homeToolbar = homeToolbar;
        this.initSearchQuery = initSearchQuery;
        this.nativeAdLayout = nativeAdLayout;
        this.playlistSelectionChips = playlistSelectionChips;
        this.playlistSelectionChipsScrollview = playlistSelectionChipsScrollview;
        this.progress = progress;
        this.providers = providers;
        this.queries = queries;
        this.queriesConstraint = queriesConstraint;
        this.recyclerViewHome = recyclerViewHome;
        this.searchBar = searchBar;
        this.searchSuggestionsRecycler = searchSuggestionsRecycler;
        this.searchView = searchView;
        this.shimmerResultsFramelayout = shimmerResultsFramelayout;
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than parent,
        // which keeps bind's cast valid; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing required view, and ClassCastException
     * if rootView is not a CoordinatorLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set before each checked lookup so that, after a break, it identifies the view that was
        // not found.
        int id;
        // A break leaves this block, skips the return and reaches the error below.
        missingId: {
            id = R.id.all;
            Chip all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.chipGroupDivider;
            View chipGroupDivider = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupDivider == null) {
                break missingId;
            }

            id = R.id.copied_url_fab;
            ExtendedFloatingActionButton copiedUrlFab = ViewBindings.findChildViewById(rootView, id);
            if (copiedUrlFab == null) {
                break missingId;
            }

            id = R.id.download_all_fab;
            ExtendedFloatingActionButton downloadAllFab = ViewBindings.findChildViewById(rootView, id);
            if (downloadAllFab == null) {
                break missingId;
            }

            id = R.id.download_selected_fab;
            ExtendedFloatingActionButton downloadSelectedFab = ViewBindings.findChildViewById(rootView, id);
            if (downloadSelectedFab == null) {
                break missingId;
            }

            id = R.id.home_appbarlayout;
            AppBarLayout homeAppbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAppbarlayout == null) {
                break missingId;
            }

            id = R.id.home_fabs;
            LinearLayout homeFabs = ViewBindings.findChildViewById(rootView, id);
            if (homeFabs == null) {
                break missingId;
            }

            // The toolbar is optional in this layout
            MaterialToolbar homeToolbar = ViewBindings.findChildViewById(rootView, R.id.home_toolbar);

            // id is assigned again here because the toolbar lookup above used its ID directly
            // without touching id, so a failure at this step still reports init_search_query.
            id = R.id.init_search_query;
            MaterialButton initSearchQuery = ViewBindings.findChildViewById(rootView, id);
            if (initSearchQuery == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            View nativeAdLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayoutView == null) {
                break missingId;
            }
            // Runs only after the include's root is found; the nested binding does its own lookups
            // inside that sub-tree.
            ResultCardNativeadBinding nativeAdLayout = ResultCardNativeadBinding.bind(nativeAdLayoutView);

            id = R.id.playlist_selection_chips;
            ChipGroup playlistSelectionChips = ViewBindings.findChildViewById(rootView, id);
            if (playlistSelectionChips == null) {
                break missingId;
            }

            id = R.id.playlist_selection_chips_scrollview;
            HorizontalScrollView playlistSelectionChipsScrollview = ViewBindings.findChildViewById(rootView, id);
            if (playlistSelectionChipsScrollview == null) {
                break missingId;
            }

            id = R.id.progress;
            ShimmerFrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.providers;
            ChipGroup providers = ViewBindings.findChildViewById(rootView, id);
            if (providers == null) {
                break missingId;
            }

            id = R.id.queries;
            ChipGroup queries = ViewBindings.findChildViewById(rootView, id);
            if (queries == null) {
                break missingId;
            }

            id = R.id.queries_constraint;
            ConstraintLayout queriesConstraint = ViewBindings.findChildViewById(rootView, id);
            if (queriesConstraint == null) {
                break missingId;
            }

            id = R.id.recyclerViewHome;
            RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHome == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_suggestions_recycler;
            RecyclerView searchSuggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchSuggestionsRecycler == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.shimmer_results_framelayout;
            ShimmerFrameLayout shimmerResultsFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerResultsFramelayout == null) {
                break missingId;
            }

            // homeToolbar is passed through even when null; every other argument has passed its
            // null check.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, all, chipGroupDivider, copiedUrlFab, downloadAllFab, downloadSelectedFab, homeAppbarlayout, homeFabs, homeToolbar, initSearchQuery, nativeAdLayout, playlistSelectionChips, playlistSelectionChipsScrollview, progress, providers, queries, queriesConstraint, recyclerViewHome, searchBar, searchSuggestionsRecycler, searchView, shimmerResultsFramelayout);
        }
        // Example: with every view present except search_view, the checks break at that step and
        // the message ends with the resource name for search_view. home_toolbar can never appear
        // here, because its absence does not trigger a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
