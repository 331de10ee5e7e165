/*
 * Home's view wiring. onViewCreated sets up two lists: the results observed from ResultViewModel
 * and the search suggestions. It also sets up the search view, where each change of text starts a
 * new suggestions job. Submitted text becomes a query chip; initSearch takes every chip's text,
 * and search saves those queries in the history and loads their results, which replace the list.
 * Results are queued through DownloadViewModel, and any duplicates are shown in
 * AlreadyExistsDialog. The companion functions act on a fragment passed to them rather than on
 * this.
 */
package com.quarobex.video.downloader.ui

import com.quarobex.video.downloader.ui.browser.MainWebViewActivity
import com.quarobex.video.downloader.MainActivityDialogClickListener
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.ResultItem
import com.quarobex.video.downloader.database.models.SearchSuggestionItem
import com.quarobex.video.downloader.database.models.SearchSuggestionType
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.ui.downloadcard.AlreadyExistsDialog
import com.quarobex.video.downloader.ui.downloadcard.DownloadBottomSheetDialog
import com.quarobex.video.downloader.database.viewmodel.ResultViewModel
import com.quarobex.video.downloader.databinding.FragmentHomeBinding
import com.quarobex.video.downloader.databinding.InputChipBinding
import com.quarobex.video.downloader.databinding.ResultCardDetailsBinding
import com.quarobex.video.downloader.databinding.SelectPlaylistItemsBinding
import com.quarobex.video.downloader.databinding.SuggestionChipBinding
import com.quarobex.video.downloader.ui.adapter.HomeAdapter
import com.quarobex.video.downloader.ui.adapter.PlaylistAdapter
import com.quarobex.video.downloader.ui.adapter.SearchSuggestionsAdapter
import com.quarobex.video.downloader.util.extractors.VideoDetailsUtil
import com.yausername.youtubedl_android.YoutubeDLException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import com.quarobex.video.downloader.util.TwoValueClickListener
import com.quarobex.video.downloader.util.TwoValueCallback
import com.quarobex.video.downloader.util.ThreeValueClickListener

/**
 * Home: the search bar takes links or words (several, as query chips); suggestions come from the
 * search history, the clipboard and, with search_suggestions on, online. yt-dlp's results fill the
 * list of result cards, to download one, the selected ones or all. Provider chips open the browser.
 */
class HomeFragment : Fragment(), HomeAdapter.OnItemClickListener, SearchSuggestionsAdapter.OnItemClickListener {
    /**
     * The binding exists from onCreateView to onDestroyView, and binding throws outside that span.
     * Coroutines that touch it run in viewLifecycleOwner's scope, which ends with the view.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private lateinit var resultViewModel: ResultViewModel
    private lateinit var downloadViewModel: DownloadViewModel
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Lets each change of text cancel the previous suggestions job before starting one for the new
     * text.
     */
    private var suggestionsJob: Job? = null

    /**
     * Public copies of views and settings, set in onViewCreated. Unlike the binding, they are not
     * cleared in onDestroyView.
     */
    var searchView: SearchView? = null
    var sharedPreferences: SharedPreferences? = null
    var queriesChipGroup: ChipGroup? = null
    var searchSuggestionsAdapter: SearchSuggestionsAdapter? = null
    var providersChipGroup: View? = null
    var chipGroupDivider: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so both view models live as long as the fragment, not as long
        // as the activity.
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        searchView = binding.searchView
        queriesChipGroup = binding.queries
        providersChipGroup = binding.providers
        chipGroupDivider = binding.chipGroupDivider

        homeAdapter = HomeAdapter(this)
        binding.recyclerViewHome.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewHome.adapter = homeAdapter
        // Observed with the view's lifecycle, so updates stop arriving once the view is destroyed.
        resultViewModel.items.observe(viewLifecycleOwner, TwoValueCallback(this, 5, binding.recyclerViewHome)::invoke)
        searchSuggestionsAdapter = SearchSuggestionsAdapter(this)
        binding.searchSuggestionsRecycler.layoutManager = LinearLayoutManager(context)
        binding.searchSuggestionsRecycler.adapter = searchSuggestionsAdapter

        binding.searchView.setupWithSearchBar(binding.searchBar)
        binding.searchView.editText.doAfterTextChanged {
            // The job runs in the view's scope, so it is also cancelled when the view goes.
            suggestionsJob?.cancel()
            suggestionsJob = viewLifecycleOwner.lifecycleScope.launch { updateSearchItems(it?.toString()) }
        }
        // The keyboard action first turns the typed text into a chip and then searches every chip,
        // so the typed text is searched together with any earlier chips.
        binding.searchView.editText.setOnEditorActionListener { field, _, _ ->
            addQueryChip(field.text.toString())
            initSearch()
            true
        }
        binding.initSearchQuery.setOnClickListener { initSearch() }
        // The queries row starts hidden; addQueryChip shows it.
        binding.queriesConstraint.isVisible = false
        setUpChips()
        // The clipboard button searches every link found in the clipboard in one search.
        binding.copiedUrlFab.setOnClickListener { checkClipboard()?.let { search(it) } }
        binding.downloadSelectedFab.isVisible = false
        binding.downloadSelectedFab.setOnClickListener {
            // The checked set holds urls, so results are matched by url, and every selected result
            // is queued as video.
            queue(homeAdapter.currentList.filter { it.url in homeAdapter.checkedItems }, DownloadViewModel.Type.video)
            homeAdapter.checkedItems.clear()
            // Every row is redrawn, so no card stays ticked after the set is cleared.
            homeAdapter.notifyItemRangeChanged(0, homeAdapter.itemCount)
            it.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so a link copied in another app shows the button on return.
        binding.copiedUrlFab.isVisible = !checkClipboard().isNullOrEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment itself
        // lives on.
        _binding = null
    }

    /** The saved queries containing [query]; a blocking read. */
    fun historySuggestions(query: String?): List<String> = resultViewModel.getSearchHistory(query.orEmpty())

    /**
     * Online suggestions for [query] (a JSON array [query, [suggestions]]) from the endpoint in the
     * search_suggestions_url preference, if set; none when offline.
     */
    fun suggestionsFor(query: String?): List<String> {
        if (query.isNullOrBlank()) return emptyList()
        // An unset preference falls back to the built-in endpoint. The query is appended
        // URL-encoded, so the preference must end exactly where the query goes.
        val endpoint = sharedPreferences!!.getString("search_suggestions_url", SUGGESTIONS_URL)
        // runCatching turns any failure, whether network or malformed JSON, into an empty list of
        // suggestions.
        return runCatching {
            // readText makes a blocking network request on the calling thread. For example, the
            // reply ['cat', ['cat videos', 'cat songs']] gives the two strings of the second
            // element.
            val suggestions = JSONArray(URL(endpoint + URLEncoder.encode(query, "UTF-8")).readText()).getJSONArray(1)
            List(suggestions.length()) { suggestions.getString(it) }
        }.getOrDefault(emptyList())
    }

    /** The links in the clipboard's text, or null when the clipboard is empty. */
    fun checkClipboard(): List<String>? {
        val clip = requireContext().getSystemService(ClipboardManager::class.java).primaryClip ?: return null
        // Only the clip's first item is read, and its text is searched for web addresses.
        val matcher = Patterns.WEB_URL.matcher(clip.getItemAt(0).coerceToText(requireContext()))
        // Repeated find calls collect each match in order. A clip with no links gives an empty
        // list, not null.
        return generateSequence { if (matcher.find()) matcher.group() else null }.toList()
    }

    private fun setUpChips() {
        // Each provider's address is kept in the chip's tag, which onProviderChipClick reads back
        // as a String.
        for ((name, url) in PROVIDERS) {
            val chip = SuggestionChipBinding.inflate(layoutInflater, binding.providers, false).root
            chip.text = name
            chip.tag = url
            chip.setOnClickListener(TwoValueClickListener(this, 4, chip))
            binding.providers.addView(chip)
        }
    }

    private fun addQueryChip(text: String) {
        // Blank text makes no chip, so pressing search on an empty field searches only the
        // existing chips.
        if (text.isBlank()) return
        val chip = InputChipBinding.inflate(layoutInflater, binding.queries, false).root
        chip.text = text
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener(ThreeValueClickListener(this, chip, binding.queriesConstraint, 1))
        binding.queries.addView(chip)
        binding.queriesConstraint.isVisible = true
        // Clearing the field after each chip lets the next query be typed from scratch.
        binding.searchView.editText.text = null
    }

    /** Searches the query chips' texts. */
    private fun initSearch() {
        val queries = binding.queries.children.map { (it as Chip).text.toString() }.toList()
        // With no chips nothing happens, and typed text not yet made into a chip is not searched.
        if (queries.isEmpty()) return
        // The chips are removed before the search starts, so they are gone even if the search
        // fails.
        binding.queries.removeAllViews()
        binding.queriesConstraint.isVisible = false
        search(queries)
    }

    /** The queries go into the search history; their results take the place of the listed ones. */
    private fun search(queries: List<String>) {
        // The search view closes, and a loading placeholder shows until the coroutine reaches its
        // last line.
        binding.searchView.hide()
        binding.shimmerResultsFramelayout.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                queries.forEach { resultViewModel.addSearchQueryToHistory(it) }
                resultViewModel.loadResults(queries)
            } catch (e: YoutubeDLException) {
                Snackbar.make(binding.root, e.message.orEmpty(), Snackbar.LENGTH_LONG).show()
            }
            binding.shimmerResultsFramelayout.isVisible = false
        }
    }

    /** Queues the results with the default choices of their type. */
    private fun queue(results: List<ResultItem>, type: DownloadViewModel.Type) {
        // The items are built on the main thread with the default choices for the type: its best
        // format and its folder.
        val items = results.map { downloadViewModel.createDownloadItemFromResult(it, type) }
        viewLifecycleOwner.lifecycleScope.launch {
            val existing = downloadViewModel.queueDownloads(items)
            // Only the duplicates left out of the queue reach the dialog; the other items are
            // already queued.
            if (existing.isNotEmpty()) AlreadyExistsDialog(existing).show(childFragmentManager, "alreadyExistsDialog")
        }
    }

    /**
     * Opens the app's own browser screen, passing the address as the url extra.
     */
    private fun openBrowser(url: String) =
        startActivity(Intent(requireContext(), MainWebViewActivity::class.java).putExtra("url", url))

    /** One result is downloaded through the download sheet, on the tab of its type. */
    override fun onButtonClick(videoURL: String, type: DownloadViewModel.Type) =
        DownloadBottomSheetDialog.newInstance(videoURL, type).show(childFragmentManager, "download")

    /** The result's details: thumbnail, title, author and length, its link, and its downloads. */
    override fun onCardClick(videoURL: String) {
        // Looks the url up in the list as shown, so a url that is no longer listed opens nothing.
        val item = homeAdapter.currentList.firstOrNull { it.url == videoURL } ?: return
        val sheet = BottomSheetDialog(requireContext())
        val details = ResultCardDetailsBinding.inflate(layoutInflater)
        details.title.text = item.title
        // Empty parts are skipped, so an author with no duration shows just the author, without a
        // separator.
        details.bottomInfo.text = listOf(item.author, item.duration).filter { it.isNotEmpty() }.joinToString(" · ")
        if (item.thumb.isNotEmpty()) VideoDetailsUtil.loadThumbnailImage(details.videoThumbnail, item.thumb)
        details.bottomSheetLink.text = item.url
        details.bottomSheetLink.setOnClickListener { openBrowser(item.url) }
        // Each button closes the details first and then opens the download sheet on its type's
        // tab.
        details.downloadVideo.setOnClickListener { sheet.dismiss(); onButtonClick(item.url, DownloadViewModel.Type.video) }
        details.downloadMusic.setOnClickListener { sheet.dismiss(); onButtonClick(item.url, DownloadViewModel.Type.audio) }
        sheet.setContentView(details.root)
        sheet.show()
    }

    override fun onCardSelect(videoURL: String, isChecked: Boolean) {
        // Visibility follows the adapter's whole checked set rather than isChecked, so the button
        // stays shown while any card remains ticked.
        binding.downloadSelectedFab.isVisible = homeAdapter.checkedItems.isNotEmpty()
    }

    /** A clipboard row adds a query chip for each of its links, another row one for its text. */
    override fun onSearchSuggestionClick(item: SearchSuggestionItem) =
        item.text.lines().forEach { addQueryChip(it) }

    /**
     * Puts the suggestion in the field for editing, with the cursor at its end, without searching.
     */
    override fun onSearchSuggestionAdd(text: String) {
        binding.searchView.editText.setText(text)
        binding.searchView.editText.setSelection(text.length)
    }

    /** A history row may be removed from the search history. */
    override fun onSearchSuggestionLongClick(item: SearchSuggestionItem) {
        // Only history rows can be removed; a long press on any other row does nothing.
        if (item.type != SearchSuggestionType.HISTORY) return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.remove_search_history)
            .setMessage(item.text)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, MainActivityDialogClickListener(this, item.text, 1))
            .show()
    }

    companion object {
        /**
         * Used only when the search_suggestions_url preference is unset.
         */
        private const val SUGGESTIONS_URL = "https://suggestqueries.google.com/complete/search?client=firefox&ds=yt&q="
        /**
         * Each pair holds a chip's label and the address it opens in the browser, and the chips
         * appear in this order.
         */
        private val PROVIDERS = listOf(
            "YouTube" to "https://m.youtube.com",
            "Facebook" to "https://m.facebook.com",
            "Instagram" to "https://www.instagram.com",
            "TikTok" to "https://www.tiktok.com",
            "Twitter" to "https://twitter.com",
            "Vimeo" to "https://vimeo.com",
            "Dailymotion" to "https://www.dailymotion.com",
        )

        /** The search-history dialog's OK: the query leaves the history and the suggestions. */
        fun handleDialogResult(fragment: HomeFragment, payload: String, dialog: DialogInterface, which: Int) {
            // Runs in the view's scope: the history row goes first, then the suggestions are
            // rebuilt for the text still in the field.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.resultViewModel.removeSearchQueryFromHistory(payload)
                fragment.updateSearchItems(fragment.binding.searchView.editText.text.toString())
            }
        }

        /** Download all: every listed result, to untick before they are queued. */
        fun onDownloadAllClick(fragment: HomeFragment, view: View, items: List<*>) {
            val sheet = BottomSheetDialog(fragment.requireContext())
            val select = SelectPlaylistItemsBinding.inflate(fragment.layoutInflater)
            // items is untyped, so anything that is not a ResultItem is dropped.
            val results = items.filterIsInstance<ResultItem>()
            // The adapter's callback value is shown over the total, so 3 out of 5 results shows as
            // '3 / 5'.
            val adapter = PlaylistAdapter { select.count.text = "$it / ${results.size}" }
            select.downloadMultipleRecyclerview.layoutManager = LinearLayoutManager(fragment.context)
            select.downloadMultipleRecyclerview.adapter = adapter
            adapter.submitList(results)
            adapter.checkAll()
            select.checkAll.setOnClickListener { adapter.checkAll() }
            select.bottomsheetOkButton.setOnClickListener {
                sheet.dismiss()
                // Only results in the adapter's checked set are queued, and all of them as video.
                fragment.queue(results.filter { it in adapter.checkedItems }, DownloadViewModel.Type.video)
            }
            sheet.setContentView(select.root)
            sheet.show()
        }

        /** A query chip's close: the chip goes; the queries row hides when none is left. */
        fun onQueryChipClose(fragment: HomeFragment, chip: Chip, queries: ConstraintLayout, view: View) {
            fragment.binding.queries.removeView(chip)
            queries.isVisible = fragment.binding.queries.childCount > 0
        }

        /** A provider chip opens its site in the browser. */
        fun onProviderChipClick(fragment: HomeFragment, chip: Chip, view: View) = fragment.openBrowser(chip.tag as String)

        /** The results, as listed: cards shown, and Download all when there are several. */
        fun onListLoaded(fragment: HomeFragment, view: View, list: List<*>): Any? {
            val results = list.filterIsInstance<ResultItem>()
            fragment.homeAdapter.submitList(results)
            view.isVisible = results.isNotEmpty()
            // Download all shows only for two or more results; a single result keeps just its
            // card's own buttons.
            fragment.binding.downloadAllFab.isVisible = results.size > 1
            // The listener is rebuilt on every change of the list, so it always holds the latest
            // results.
            fragment.binding.downloadAllFab.setOnClickListener(TwoValueClickListener(results, 3, fragment))
            return null
        }
    }
}
