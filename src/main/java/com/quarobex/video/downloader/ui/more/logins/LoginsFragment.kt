/*
 * Lists the saved logins from CookieViewModel, deletes one after a prompt, and toggles the
 * use_cookies preference. New, or a tap on a login, opens a details dialog with any saved cookie
 * text and the URL. Log in normalizes the URL and starts LoginWebViewActivity, which saves the
 * cookies itself. Nothing is returned here; the list changes through the observed items.
 */
package com.quarobex.video.downloader.ui.more.logins

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.CookieItem
import com.quarobex.video.downloader.database.viewmodel.CookieViewModel
import com.quarobex.video.downloader.databinding.FragmentLoginsBinding
import com.quarobex.video.downloader.databinding.LoginDetailsBinding
import com.quarobex.video.downloader.ui.adapter.LoginAdapter
import com.quarobex.video.downloader.ui.more.MoreFragment
import kotlinx.coroutines.launch

/**
 * The logins: the cookies saved for sites, which downloads send to those sites while use_cookies
 * is on. New (or a tap on a login) logs in to a site in the login web view, which saves them.
 */
class LoginsFragment : Fragment(), LoginAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the getter throws outside that span.
     */
    private var _binding: FragmentLoginsBinding? = null
    private val binding get() = _binding!!
    private lateinit var cookieViewModel: CookieViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MoreFragment.returnOnBack(this, binding.logsToolbar)
        binding.logsToolbar.setTitle(R.string.logins)
        cookieViewModel = ViewModelProvider(this)[CookieViewModel::class.java]
        val adapter = LoginAdapter(this)
        binding.templateRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.templateRecyclerview.adapter = adapter
        // Observed with the view's lifecycle, so updates stop once the view is gone.
        cookieViewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The switch starts on unless false has been stored, so cookies are used until the user
        // turns them off.
        binding.useCookies.isChecked = preferences.getBoolean(USE_COOKIES, true)
        // Each toggle is stored at once; apply writes it to disk in the background.
        binding.useCookies.setOnCheckedChangeListener { _, checked -> preferences.edit().putBoolean(USE_COOKIES, checked).apply() }
        binding.newCookie.setOnClickListener { showDetails(null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(item: CookieItem) = showDetails(item)

    override fun onDelete(item: CookieItem) {
        // Confirming deletes by id in a coroutine, and the list updates when the observed items
        // change; Cancel does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.remove_login, item.url))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> lifecycleScope.launch { cookieViewModel.delete(item.id) } }
            .show()
    }

    /** A login's details (its saved cookies, for one saved before) and URL; Log in opens the site. */
    private fun showDetails(item: CookieItem?) {
        // A fresh view for each dialog, since a view can have only one parent.
        val details = LoginDetailsBinding.inflate(layoutInflater)
        // For New the item is null, so the current-cookies section is hidden and the text and URL
        // fields start empty.
        details.current.isVisible = item != null
        details.currentText.text = item?.content
        details.urlEdittext.setText(item?.url)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.logins)
            .setView(details.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.log_in) { _, _ ->
                val url = details.urlEdittext.text.toString().trim()
                if (url.isNotEmpty()) {
                    startActivity(Intent(requireContext(), LoginWebViewActivity::class.java)
                        .putExtra(LoginWebViewActivity.URL, if (url.contains("://")) url else "https://$url"))
                }
            }
            .show()
    }

    companion object {
        /** Read by the download engine. */
        const val USE_COOKIES = "use_cookies"
    }
}
