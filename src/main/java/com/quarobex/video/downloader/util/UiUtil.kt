/*
 * Collects shared screen helpers: window and system bar setup, click throttling, the app language,
 * the download sheets' adjust chips and their text dialogs, the history and queue details sheets,
 * the feedback and store dialogs, the schedule pickers and card toggles. The show and adjust
 * methods build views and attach small listener objects that carry the values a tap needs. The
 * public on... methods take those same values plus the tapped view or dialog, as
 * TwoValueLongClickListener shows for onSheetTitleLongPress. Callbacks travel untyped, so each
 * on... method casts them back, and a mismatch fails only when the callback runs.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.databinding.AdjustAudioBinding
import com.quarobex.video.downloader.databinding.AdjustVideoBinding
import com.quarobex.video.downloader.databinding.FilenameTemplateDialogBinding
import com.quarobex.video.downloader.databinding.InputChipBinding
import com.quarobex.video.downloader.databinding.SubtitleDialogBinding
import com.quarobex.video.downloader.databinding.SubtitleDownloadPreferencesDialogBinding
import com.quarobex.video.downloader.databinding.SuggestionChipBinding
import com.quarobex.video.downloader.ui.downloadcard.VideoCutListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarobex.video.downloader.database.models.HistoryItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.HistoryItemDetailsBottomSheetBinding
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerActivity
import java.io.File
import java.text.DateFormat
import com.quarobex.video.downloader.database.repository.DownloadRepository
import java.util.Date
import java.util.Calendar
import java.util.TimeZone
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.card.MaterialCardView
import android.widget.TextView

/**
 * Holds no state apart from the two suggestion lists. Every method works on the views, items and
 * sets passed in, and since it touches views it must run on the main thread.
 */
object UiUtil {

    /** Full screen with no status bar; called before setContentView. */
    fun getThemeFullScreen(activity: Activity) {
        // Flag and mask are the same bit, so only the fullscreen flag changes and every other
        // window flag keeps its value.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * API 30 and up use the insets controller, where a swipe shows the bar briefly. Older versions
     * use the sticky immersive flags.
     */
    fun hideNavigationBar(activity: Activity) {
        val window = activity.window
        // VERSION_CODES.R is API 30, the first level with the window insets controller. The
        // controller can be null, and then the let block does nothing and the bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(WindowInsets.Type.navigationBars())
                // The behavior applies to later swipes, so the bar reappears only briefly and then
                // hides again without another call.
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Assigning systemUiVisibility replaces every earlier UI flag on the decor view rather
            // than adding to them.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * The animation is loaded anew on every call; starting it replaces any animation already
     * running on the view.
     */
    fun clickAnimation(context: Context, view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
    }

    /** Takes no further clicks on the view for a second, so a double tap acts once. */
    fun doubleClickControl(view: View) {
        // A disabled view takes no clicks or other touches for the time being.
        view.isEnabled = false
        // The runnable sets isEnabled back to true after 1000 ms, whatever the view's enabled
        // state was before this call.
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    /** Makes the language with this code (e.g. "fr") the app's own, for every screen. */
    fun changeLang(languageCode: String) {
        // AppCompat applies the new list by recreating the running activities, so screens pick up
        // the language without a restart.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }

    // The download sheets' adjust chips and their dialogs: each choice is written into the
    // DownloadItem the sheet queues.

    /** Saved file name templates (filename template dialog), a string set in the default preferences. */
    const val FILENAME_TEMPLATES = "filename_templates"
    /**
     * yt-dlp output template fields offered as chips in the file name dialog, in this order; each
     * chip's text goes in exactly as written.
     */
    private val SUGGESTED_TEMPLATE_PARTS = listOf("%(title)s", "%(uploader)s", "%(id)s", "%(upload_date)s", "%(resolution)s", "%(format_id)s")
    /**
     * Patterns for yt-dlp's subtitle language option, which matches languages as regular
     * expressions; "all" asks for every language.
     */
    private val SUGGESTED_SUBTITLE_LANGUAGES = listOf("en.*", ".*-orig", "es.*", "fr.*", "de.*", "all")

    /**
     * The video tab's adjust chips on [item]: cut (through [cutClicked], which opens the cut sheet),
     * file name template, subtitles, and the remove-audio, recode and save-thumbnail switches.
     */
    fun cutVideo(activity: Activity, adjust: AdjustVideoBinding, item: DownloadItem, cutClicked: (VideoCutListener) -> Unit) {
        // The listener is built over this item, so the cut sheet that cutClicked opens works on
        // the same DownloadItem the other chips edit.
        val listener = ConfigureVideoCutVideoListener(item)
        adjust.cut.setOnClickListener(TwoValueClickListener(cutClicked, 11, listener))
        // The dialog starts from the item's current template. Only OK overwrites it, so Cancel
        // leaves the item unchanged.
        adjust.filenameTemplate.setOnClickListener(ButtonClickListener(2, { _: View ->
            showFilenameTemplateDialog(activity, item.customFileNameTemplate) { item.customFileNameTemplate = it }
        }))
        // The item is passed as a one-item list. onOptionsClick reads the starting switch states
        // from items.first(), and each setter writes straight back into this item's
        // videoPreferences.
        adjust.adjustSubtitles.setOnClickListener(DialogOptionClickListener(activity, listOf(item),
            { on: Boolean -> item.videoPreferences.embedSubs = on }, { on: Boolean -> item.videoPreferences.writeSubs = on },
            { on: Boolean -> item.videoPreferences.writeAutoSubs = on }, PreferenceManager.getDefaultSharedPreferences(activity),
            { languages: String -> item.videoPreferences.subsLanguages = languages }))
        adjust.adjustAudio.isVisible = false
        // Each switch writes into item.videoPreferences as soon as it changes, so the item is
        // already altered before the sheet is confirmed.
        checkChip(adjust.removeAudio, item.videoPreferences.removeAudio, ChipCheckedChangeListener({ on: Boolean -> item.videoPreferences.removeAudio = on }, adjust.removeAudio, 0))
        checkChip(adjust.recodeVideo, item.videoPreferences.recodeVideo, ChipCheckedChangeListener({ on: Boolean -> item.videoPreferences.recodeVideo = on }, adjust.recodeVideo, 0))
        // SaveThumb sits on the item itself, not in videoPreferences.
        checkChip(adjust.saveThumbnail, item.SaveThumb, ChipCheckedChangeListener({ on: Boolean -> item.SaveThumb = on }, adjust.saveThumbnail, 0))
    }

    /** The audio tab's adjust chips on [item]: cut, file name template, embed and crop the thumbnail (crop needs embed). */
    fun cutAudio(activity: Activity, adjust: AdjustAudioBinding, item: DownloadItem, cutClicked: (VideoCutListener) -> Unit) {
        // This is the audio counterpart of the video cut listener, built over the same item the
        // thumbnail chips change.
        val listener = ConfigureAudioCutVideoListener(item)
        adjust.cut.setOnClickListener(TwoValueClickListener(cutClicked, 13, listener))
        adjust.filenameTemplate.setOnClickListener(ButtonClickListener(2, { _: View ->
            showFilenameTemplateDialog(activity, item.customFileNameTemplate) { item.customFileNameTemplate = it }
        }))
        // This listener carries cropThumb rather than embedThumb, with id 1. Switching embed
        // stores the new value and also enables or disables the crop chip, as in
        // onEnablingChipCheckedChanged.
        checkChip(adjust.embedThumb, item.audioPreferences.embedThumb, ChipCheckedChangeListener({ on: Boolean -> item.audioPreferences.embedThumb = on }, adjust.cropThumb, 1))
        // Crop's own value is stored as is; turning embed off does not clear it.
        checkChip(adjust.cropThumb, item.audioPreferences.cropThumb, ChipCheckedChangeListener({ on: Boolean -> item.audioPreferences.cropThumb = on }, adjust.cropThumb, 0))
        // The first state is set here from the stored value. checkChip sets isChecked before
        // attaching the listener, so that first check never reaches the enabling logic.
        adjust.cropThumb.isEnabled = item.audioPreferences.embedThumb
    }

    private fun checkChip(chip: Chip, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        // The listener is detached first because the chip may still carry a listener from an
        // earlier item. Setting isChecked with that listener attached would write the new value
        // into the old item.
        chip.setOnCheckedChangeListener(null)
        // A Chip ignores setChecked while it is not checkable, so this has to come before the
        // check.
        chip.isCheckable = true
        chip.isChecked = checked
        // The listener is attached last, so only the user's later taps reach the item.
        chip.setOnCheckedChangeListener(listener)
    }

    /**
     * The cut listener is handed over as a VideoCutListener, so one cutClicked callback can serve
     * both tabs. The audio method below differs only in the listener type.
     */
    @Suppress("UNCHECKED_CAST")
    fun onVideoCutClick(cutClicked: Function1<*, *>, listener: ConfigureVideoCutVideoListener, view: View) {
        (cutClicked as (VideoCutListener) -> Unit)(listener)
    }

    /**
     * The unchecked cast holds only while cutClicked really takes a VideoCutListener; otherwise
     * the call fails inside the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    fun onAudioCutClick(cutClicked: Function1<*, *>, listener: ConfigureAudioCutVideoListener, view: View) {
        (cutClicked as (VideoCutListener) -> Unit)(listener)
    }

    /**
     * Asks for a yt-dlp output template: suggested parts go in at the cursor, a saved template
     * replaces the text; the end icon saves the text as a template, a saved one's close icon
     * removes it. OK hands the text to [filenameTemplateSet].
     */
    fun showFilenameTemplateDialog(activity: Activity, current: String, filenameTemplateSet: (String) -> Unit) {
        // The binding is new on every call, so chips and listeners never carry over between
        // openings of the dialog.
        val binding = FilenameTemplateDialogBinding.inflate(activity.layoutInflater)
        val editText = binding.filenameEdittext
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // The emptySet default means getStringSet cannot return null here, so the !! holds. The
        // copy matters because the set from preferences must not be changed; this copy is the one
        // the save and remove actions edit and write back.
        val templates = HashSet(preferences.getStringSet(FILENAME_TEMPLATES, emptySet())!!)
        editText.setText(current)
        // The cursor starts at the end, so suggested parts are appended unless the user moves it.
        editText.setSelection(current.length)
        // The part replaces the selection, or goes in at the cursor when nothing is selected.
        // coerceAtLeast(0) turns the -1 of a field with no cursor into the start. For example,
        // "%(title)s" with the cursor at 9 becomes "%(title)s%(id)s" after tapping %(id)s.
        val insert = { part: String -> editText.text!!.replace(editText.selectionStart.coerceAtLeast(0), editText.selectionEnd.coerceAtLeast(0), part) }
        for (part in SUGGESTED_TEMPLATE_PARTS) {
            // The chip is inflated against the group but not attached, so it gets the group's
            // layout params before addView.
            val chip = SuggestionChipBinding.inflate(activity.layoutInflater, binding.filenameSuggestedChipgroup, false).root
            chip.text = part
            chip.setOnClickListener(ChipClickListener(insert, chip, 0))
            binding.filenameSuggestedChipgroup.addView(chip)
        }
        // Saved chips are sorted alphabetically. Every chip gets the same templates set, so a
        // removal through any chip updates the set the save icon also writes.
        templates.sorted().forEach { addTemplateChip(activity, it, editText, binding.filenamePersonalChipgroup, templates, preferences, binding.mytemplates) }
        // The saved section stays hidden while nothing is saved; onAddChipClick shows it after the
        // first save.
        binding.mytemplates.isVisible = templates.isNotEmpty()
        // The custom mode must be set before the drawable and click listener, or the layout keeps
        // its default end icon.
        binding.filename.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.filename.setEndIconDrawable(android.R.drawable.ic_menu_save)
        binding.filename.setEndIconOnClickListener(DialogOptionClickListener(editText, activity, binding.filenamePersonalChipgroup,
            binding.filename, templates, preferences, binding.mytemplates))
        // Only the template text waits for OK. Saving or removing a saved template writes to
        // preferences at once, even if the dialog is then cancelled.
        showTextDialog(activity, R.string.file_name_template, binding.root, editText, TextResultCallback(0, filenameTemplateSet))
    }

    /** A text dialog around [editText] (its keyboard shown): OK hands the text to [textSet], Cancel drops it. */
    private fun showTextDialog(activity: Activity, title: Int, view: View, editText: EditText, textSet: TextResultCallback) {
        // Both buttons get a TextDialogListener over the same field and callback; the last
        // argument picks OK's or Cancel's handling.
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(android.R.string.ok, TextDialogListener(textSet, editText, 0))
            .setNegativeButton(R.string.cancel, TextDialogListener(textSet, editText, 1))
            .show()
        // The 300 ms delay gives the dialog window time to appear and take focus; a keyboard
        // request made earlier may have no effect.
        editText.postDelayed(KeyboardRunnable(editText, activity.getSystemService(InputMethodManager::class.java), 0), 300)
    }

    private fun addTemplateChip(activity: Activity, template: String, editText: EditText, group: ChipGroup, templates: Set<*>,
                                preferences: SharedPreferences, myTemplates: View) {
        // The input chip is inflated unattached to the group, as with the suggestion chips, and
        // added at the end.
        val chip = InputChipBinding.inflate(activity.layoutInflater, group, false).root
        chip.text = template
        chip.isCloseIconVisible = true
        // A saved chip replaces the whole field and puts the cursor at its end, unlike suggested
        // parts, which insert at the cursor.
        chip.setOnClickListener(ChipClickListener({ saved: String -> editText.setText(saved); editText.setSelection(saved.length) }, chip, 1))
        // This mode 0 action runs from the close icon with no arguments. onChipAction builds mode
        // 1 over the same values for the confirmed removal.
        val remove = FilenameTemplateChipAction(templates, chip, myTemplates, group, preferences, 0)
        // The close icon has its own listener, so tapping it does not also load the template into
        // the field.
        chip.setOnCloseIconClickListener { remove() }
        group.addView(chip)
    }

    /**
     * Asks before a saved file name template is removed; yes removes it (the other branch of
     * FilenameTemplateChipAction).
     */
    fun onChipAction(set: Set<*>, chip: Chip, view: View, group: ChipGroup, preferences: SharedPreferences): Any? {
        // Yes and No wrap the same removal; only the first index runs it, as in onDialogPositive,
        // while the second just closes, as in onDialogNegative.
        val removal = FilenameTemplateChipAction(set, chip, view, group, preferences, 1)
        // show() returns the AlertDialog, which is what this method returns.
        return MaterialAlertDialogBuilder(chip.context)
            .setMessage(chip.context.getString(R.string.remove_template, chip.text))
            .setPositiveButton(android.R.string.ok, ConfirmDialogListener(removal, 0))
            .setNegativeButton(R.string.cancel, ConfirmDialogListener(removal, 1))
            .show()
    }

    /** Saves the template typed in [editText] and shows it among the saved ones ([view]). */
    @Suppress("UNCHECKED_CAST")
    fun onAddChipClick(editText: EditText, activity: Activity, group: ChipGroup, layout: TextInputLayout, set: Set<*>,
                       preferences: SharedPreferences, view: View, clicked: View) {
        // The text is saved as typed, without trimming.
        val template = editText.text.toString()
        // Blank text is never saved. add returns false for a template already in the set, which
        // also prevents a duplicate chip. The cast relies on set being the mutable HashSet made in
        // showFilenameTemplateDialog.
        if (template.isBlank() || !(set as MutableSet<String>).add(template)) return
        // A new copy is stored every time. If the set itself were stored, later adds would already
        // sit in the preferences' map, and the next write could be seen as no change.
        preferences.edit().putStringSet(FILENAME_TEMPLATES, HashSet(set)).apply()
        // The new chip goes at the end of the group; alphabetical order returns only when the
        // dialog is opened again.
        addTemplateChip(activity, template, editText, group, set, preferences, view)
        // Needed when this is the first saved template, since the section was hidden.
        view.isVisible = true
    }

    /**
     * The subtitle options of the download [items] (embed, save, save automatic ones, languages);
     * each change goes to its callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun onOptionsClick(activity: Activity, items: List<*>, embedSubsClicked: Function1<*, *>, saveSubsClicked: Function1<*, *>,
                       saveAutoSubsClicked: Function1<*, *>, preferences: SharedPreferences, subtitleLanguagesSet: Function1<*, *>, view: View) {
        // first() throws NoSuchElementException on an empty list, so items must hold at least one
        // download. With several items, the switches show the first item's state while the
        // callbacks decide what is written.
        val videoPreferences = (items.first() as DownloadItem).videoPreferences
        val binding = SubtitleDownloadPreferencesDialogBinding.inflate(activity.layoutInflater)
        binding.embedSubtitles.isChecked = videoPreferences.embedSubs
        binding.saveSubs.isChecked = videoPreferences.writeSubs
        binding.saveAutoSubs.isChecked = videoPreferences.writeAutoSubs
        // The label holds the current languages. The languages dialog starts from the label rather
        // than the item, so a second edit continues from the first.
        binding.subtitle.text = videoPreferences.subsLanguages
        // The listeners are attached only after all states are set, so filling the switches fires
        // no callback.
        binding.embedSubtitles.setOnCheckedChangeListener(SwitchChangeListener(0, embedSubsClicked))
        binding.saveSubs.setOnCheckedChangeListener(SwitchChangeListener(1, saveSubsClicked))
        binding.saveAutoSubs.setOnCheckedChangeListener(SwitchChangeListener(1, saveAutoSubsClicked))
        binding.subtitleLanguages.setOnClickListener {
            // TwoValueCallback pairs the callback with the label, the shape onTextInput takes: the
            // dialog's result updates the label and then reaches the callback.
            showSubtitleLanguagesDialog(activity, binding.subtitle.text.toString(), TwoValueCallback(subtitleLanguagesSet, binding.subtitle)::invoke)
        }
        // OK has no listener because every switch change is already applied; it only closes the
        // dialog.
        MaterialAlertDialogBuilder(activity).setTitle(R.string.subtitles).setView(binding.root)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /** Asks for yt-dlp's subtitle languages (comma separated, regexes allowed); suggested ones go in at the cursor. */
    fun showSubtitleLanguagesDialog(activity: Activity, current: String, subtitleLanguagesSet: (String) -> Unit) {
        // This uses the same pattern as the file name dialog: a new binding, and the cursor at the
        // end of the current text.
        val binding = SubtitleDialogBinding.inflate(activity.layoutInflater)
        val editText = binding.subtitleEdittext
        editText.setText(current)
        editText.setSelection(current.length)
        // A comma is added when the character before the cursor is not one, so languages stay a
        // comma list. For example, "en.*" with the cursor at 4 plus "fr.*" gives "en.*,fr.*"; at 0
        // or right after a comma, no comma is added. A selection is not replaced: the text goes in
        // at its start.
        val insert = { language: String ->
            val at = editText.selectionStart.coerceAtLeast(0)
            editText.text!!.insert(at, if (at > 0 && editText.text!![at - 1] != ',') ",$language" else language)
        }
        for (language in SUGGESTED_SUBTITLE_LANGUAGES) {
            val chip = SuggestionChipBinding.inflate(activity.layoutInflater, binding.subtitleSuggestedChipgroup, false).root
            chip.text = language
            chip.setOnClickListener(ChipClickListener(insert, chip, 0))
            binding.subtitleSuggestedChipgroup.addView(chip)
        }
        // OK hands the edited list on; Cancel leaves the current languages as they were.
        showTextDialog(activity, R.string.subtitle_languages, binding.root, editText, TextResultCallback(1, subtitleLanguagesSet))
    }

    /** A suggested chip's text goes to [block] (it inserts it into the field). */
    @Suppress("UNCHECKED_CAST")
    fun onChipClick(block: Function1<*, *>, chip: Chip, view: View) {
        (block as (String) -> Unit)(chip.text.toString())
    }

    /** A saved chip's text goes to [block] (it replaces the field with it). */
    @Suppress("UNCHECKED_CAST")
    fun onSavedChipClick(block: Function1<*, *>, chip: Chip, view: View) {
        (block as (String) -> Unit)(chip.text.toString())
    }

    /** An adjust chip was switched: [block] takes the new state. */
    @Suppress("UNCHECKED_CAST")
    fun onChipCheckedChanged(block: Function1<*, *>, chip: Chip, button: CompoundButton, isChecked: Boolean) {
        (block as (Boolean) -> Unit)(isChecked)
    }

    /** A chip that [chip] depends on was switched: [block] takes the new state, and [chip] is usable only while it is on. */
    @Suppress("UNCHECKED_CAST")
    fun onEnablingChipCheckedChanged(block: Function1<*, *>, chip: Chip, button: CompoundButton, isChecked: Boolean) {
        (block as (Boolean) -> Unit)(isChecked)
        // Disabling keeps the dependent chip's checked state; only whether it can be tapped
        // follows this switch.
        chip.isEnabled = isChecked
    }

    /** A switch of an options dialog: [block] takes the new state. */
    @Suppress("UNCHECKED_CAST")
    fun onSwitchChanged(block: Function1<*, *>, button: CompoundButton, isChecked: Boolean) {
        (block as (Boolean) -> Unit)(isChecked)
    }

    /** Another switch of an options dialog: [block] takes the new state. */
    @Suppress("UNCHECKED_CAST")
    fun onSaveSwitchChanged(block: Function1<*, *>, button: CompoundButton, isChecked: Boolean) {
        (block as (Boolean) -> Unit)(isChecked)
    }

    /** A sheet's OK button: runs [block]. */
    fun onOkClick(block: Function0<*>, view: View) {
        // The view is only the button that was tapped; everything the action needs is captured in
        // block.
        block()
    }

    /** A sheet's other action button (e.g. reset): runs [block]. */
    fun onResetClick(block: Function0<*>, view: View) {
        // Same as OK: whatever the action does is inside block.
        block()
    }

    /** Yes on a confirmation: runs [block]. */
    fun onDialogPositive(block: Function0<*>, dialog: DialogInterface, which: Int) {
        // block runs before the dialog closes itself on the button press.
        block()
    }

    /** No on a confirmation: only closes it. */
    fun onDialogNegative(block: Function0<*>, dialog: DialogInterface, which: Int) {
        // block is not run here.
        dialog.dismiss()
    }

    /** OK on a text dialog: [block] takes the text. */
    @Suppress("UNCHECKED_CAST")
    fun onTextDialogPositive(block: Function1<*, *>, input: EditText, dialog: DialogInterface, which: Int) {
        (block as (String) -> Unit)(input.text.toString())
    }

    /** Cancel on a text dialog: the text is dropped. */
    fun onTextDialogNegative(block: Function1<*, *>, input: EditText, dialog: DialogInterface, which: Int) {
        // cancel() rather than dismiss() also fires the dialog's cancel listener, if one is set.
        dialog.cancel()
    }

    fun showKeyboard(editText: EditText, inputMethodManager: InputMethodManager) {
        // showSoftInput acts only on the view that has input focus, so focus is requested first.
        editText.requestFocus()
        // SHOW_IMPLICIT is a soft request that the system may decline.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText, inputMethodManager: InputMethodManager) {
        // The field is used only for its window token; flags 0 hides the keyboard however it was
        // shown.
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    // The history details sheet (HistoryFragment) and its buttons.

    /**
     * A history row's details: title, author, time, folder, size, format, codec and container. The
     * link opens in a browser (a long press copies it); remove asks whether the file goes too, then
     * [removeItem]; download again runs [redownloadItem] (a long press [redownloadShowDownloadCard],
     * the download sheet); open plays the file while [isPresent].
     */
    fun showHistoryItemDetailsCard(item: HistoryItem, activity: Activity, isPresent: Boolean, removeItem: (HistoryItem, Boolean) -> Any?,
                                   redownloadItem: (HistoryItem) -> Any?, redownloadShowDownloadCard: (HistoryItem) -> Any?) {
        // A new sheet is built on each call; every listener below captures this sheet so the
        // actions can close it.
        val sheet = BottomSheetDialog(activity)
        val details = HistoryItemDetailsBottomSheetBinding.inflate(activity.layoutInflater)
        val file = File(item.downloadPath)
        details.bottomSheetTitle.text = item.title
        details.bottomSheetAuthor.text = item.author
        // time is in seconds, and times 1000 gives the milliseconds that format(Object) reads from
        // a Number, e.g. 60 becomes 60000. The date is medium and the time short.
        details.time.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(item.time * 1000)
        // parent is null for a bare name such as "a.mp4", and then the whole path is shown.
        details.location.text = file.parent ?: item.downloadPath
        // length() is 0 for a missing file, which is why the size is shown only when isPresent.
        details.fileSize.text = Formatter.formatShortFileSize(activity, file.length())
        details.fileSize.isVisible = isPresent
        details.formatNote.text = item.format.format_note
        details.formatNote.isVisible = item.format.format_note.isNotBlank()
        // Blank codecs and yt-dlp's "none" are dropped. For example, vcodec "avc1" with acodec
        // "none" shows "avc1"; if both are dropped the text is empty and the chip is hidden.
        details.codec.text = listOf(item.format.vcodec, item.format.acodec).filter { it.isNotBlank() && it != "none" }.joinToString(" / ")
        details.codec.isVisible = details.codec.text.isNotEmpty()
        // A blank container falls back to the file's extension, so ".../a.webm" gives "webm". A
        // name with no extension gives an empty text, which hides the chip.
        details.containerChip.text = item.format.container.ifBlank { file.extension }
        details.containerChip.isVisible = details.containerChip.text.isNotEmpty()
        details.bottomSheetLink.text = item.url
        details.bottomSheetLink.setOnClickListener {
            // The sheet is closed before the browser opens, so it is not left behind when the user
            // returns.
            sheet.dismiss()
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
        // The long press goes to onHistoryLinkLongPress's values: the sheet, the activity and the
        // row.
        details.bottomSheetLink.setOnLongClickListener(ThreeValueLongClickListener(sheet, activity, item, 0))
        // Remove does not close the sheet at once; onHistoryItemRemove closes it only when the
        // confirmation's OK is pressed.
        details.bottomsheetRemoveButton.setOnClickListener(FourValueClickListener(item, activity, removeItem, sheet, 0))
        details.bottomsheetRedownloadButton.setOnClickListener(ThreeValueClickListener(redownloadItem, item, sheet, 5))
        // Both redownload paths close the sheet before calling back.
        details.bottomsheetRedownloadButton.setOnLongClickListener(ThreeValueLongClickListener(redownloadShowDownloadCard, item, sheet))
        // A disabled button takes no clicks, so openFile is reached only while the file is
        // present.
        details.bottomsheetOpenFileButton.isEnabled = isPresent
        details.bottomsheetOpenFileButton.setOnClickListener(ThreeValueClickListener(sheet, activity, item, 0))
        sheet.setContentView(details.root)
        sheet.show()
    }

    /** Plays a history row's file in the app's player, as video or audio. */
    fun openFile(activity: Activity, item: HistoryItem) {
        // Any type other than audio opens as video.
        val type = if (item.type == DownloadViewModel.Type.audio) "audio/*" else "video/*"
        // An explicit intent to the app's own player, so no chooser appears; the file Uri is built
        // from the stored download path.
        activity.startActivity(Intent(activity, PlayerActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(File(item.downloadPath)), type))
    }

    /** Open: the sheet closes and the file plays. */
    fun onHistoryItemOpen(sheet: BottomSheetDialog, activity: Activity, item: HistoryItem, view: View) {
        // The sheet is closed first so it is not left open behind the player.
        sheet.dismiss()
        openFile(activity, item)
    }

    /** Download again: [redownloadItem] queues the row's link again. */
    @Suppress("UNCHECKED_CAST")
    fun onHistoryItemRedownload(redownloadItem: Function1<*, *>, item: HistoryItem, sheet: BottomSheetDialog, view: View) {
        // The sheet closes before the callback, whatever the callback then shows.
        sheet.dismiss()
        (redownloadItem as (HistoryItem) -> Any?)(item)
    }

    /** A long press on download again: [redownloadShowDownloadCard] opens the download sheet for the link. */
    @Suppress("UNCHECKED_CAST")
    fun onHistoryItemRedownloadLongPress(redownloadShowDownloadCard: Function1<*, *>, item: HistoryItem, sheet: BottomSheetDialog, view: View): Boolean {
        // The sheet closes before the download sheet opens.
        sheet.dismiss()
        (redownloadShowDownloadCard as (HistoryItem) -> Any?)(item)
        // true consumes the long press, so no click follows it.
        return true
    }

    /** A long press on the link copies it. */
    fun onHistoryLinkLongPress(sheet: BottomSheetDialog, activity: Activity, item: HistoryItem, view: View): Boolean {
        // The clip's label is the title and its text is the link.
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(item.title, item.url))
        Toast.makeText(activity, R.string.copied_link, Toast.LENGTH_SHORT).show()
        // The sheet closes after the copy and the toast.
        sheet.dismiss()
        return true
    }

    /** Remove: asks whether the file goes too, then [removeItem] takes the row and that choice. */
    @Suppress("UNCHECKED_CAST")
    fun onHistoryItemRemove(item: HistoryItem, activity: Activity, removeItem: Function2<*, *, *>, sheet: BottomSheetDialog, view: View) {
        // A one-element array lets the checkbox lambda change the flag the OK lambda reads. It
        // starts unticked, so the file is kept unless the box is ticked.
        val deleteFile = booleanArrayOf(false)
        // Cancel has a null listener, so it closes only this dialog; the details sheet stays open
        // and removeItem is never called.
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.remove_from_history, item.title))
            .setMultiChoiceItems(arrayOf(activity.getString(R.string.delete_file_too)), deleteFile) { _, which, checked -> deleteFile[which] = checked }
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                sheet.dismiss()
                (removeItem as (HistoryItem, Boolean) -> Any?)(item, deleteFile[0])
            }
            .show()
    }

    // The download queue's details sheet of a download (a tab's card tap): its details, its link
    // (a tap opens it, a long press copies it) and the buttons that hand it to the tab.

    /**
     * Shows [item]'s details. Remove hands it with the sheet to [removeItem]; the download button
     * (shown when there is [downloadItem]) and a long press on the type button to [downloadItem];
     * the type button, Configure and a long press on the download button to [configureItem].
     */
    fun showDownloadItemDetailsCard(item: DownloadItem, activity: Activity, removeItem: (DownloadItem, BottomSheetDialog) -> Any?,
                                    downloadItem: ((DownloadItem) -> Unit)?, configureItem: (DownloadItem) -> Unit): BottomSheetDialog {
        // This reuses the history layout; the buttons are relabelled and rewired below for a
        // queued download.
        val sheet = BottomSheetDialog(activity)
        val binding = HistoryItemDetailsBottomSheetBinding.inflate(activity.layoutInflater)
        binding.bottomSheetTitle.text = item.title
        binding.bottomSheetAuthor.text = item.author
        // The type is exposed only as the button's content description, using the type's
        // toString().
        binding.downloadButtonType.contentDescription = item.type.toString()
        // The status is stored as a string, so it is compared with the enum constant's name.
        val scheduled = item.status == DownloadRepository.Status.Scheduled.toString()
        // Only a scheduled download shows its start time; other statuses pass an empty text, which
        // hides the chip.
        showChip(binding.time, if (scheduled) DateFormat.getDateTimeInstance().format(Date(item.downloadStartTime)) else "")
        showChip(binding.location, item.downloadPath)
        // The format's byte size is preferred. When it is 0 or less, the item's downloadSize text
        // is shown as stored. For example, a filesize of 2000000 shows about 2 MB.
        showChip(binding.fileSize, if (item.format.filesize > 0) Formatter.formatShortFileSize(activity, item.format.filesize) else item.downloadSize)
        showChip(binding.formatNote, item.format.format_note)
        // Unlike the history sheet, this filters with isNotEmpty and joins with " + ", so "vp9"
        // and "opus" show "vp9 + opus".
        showChip(binding.codec, listOf(item.format.vcodec, item.format.acodec).filter { it.isNotEmpty() && it != "none" }.joinToString(" + "))
        // The item's own container field is used, not the format's.
        showChip(binding.containerChip, item.container)
        binding.location.setOnClickListener(ThreeValueClickListener(activity, item.downloadPath, sheet, 8))
        binding.bottomSheetLink.text = item.url
        // Id 0 of TwoValueLongClickListener: a long press on the title reaches
        // onSheetTitleLongPress and copies the title.
        binding.bottomSheetTitle.setOnLongClickListener(TwoValueLongClickListener(sheet, 0, activity))
        binding.bottomSheetLink.setOnClickListener(ThreeValueClickListener(sheet, activity, item, 6))
        binding.bottomSheetLink.setOnLongClickListener(ThreeValueLongClickListener(sheet, activity, item, 5))
        // The sheet is handed to removeItem open; onDownloadItemRemove does not close it.
        binding.bottomsheetRemoveButton.setOnClickListener(ThreeValueClickListener(removeItem, item, sheet, 7))
        binding.downloadButtonType.setOnClickListener(DownloadItemClickListener(sheet, configureItem, item))
        binding.bottomsheetOpenFileButton.setText(R.string.configure)
        binding.bottomsheetOpenFileButton.setOnClickListener(DownloadItemClickListener(configureItem, item, sheet, 1))
        // With no downloadItem the button is hidden, and neither its listeners nor the type
        // button's long press are set.
        binding.bottomsheetRedownloadButton.isVisible = downloadItem != null
        if (downloadItem != null) {
            // The label follows the status: Saved gives download, Scheduled gives download now,
            // and any other status gives retry.
            binding.bottomsheetRedownloadButton.setText(when (item.status) {
                DownloadRepository.Status.Saved.toString() -> R.string.download
                DownloadRepository.Status.Scheduled.toString() -> R.string.download_now
                else -> R.string.retry
            })
            binding.bottomsheetRedownloadButton.setOnClickListener(DownloadItemClickListener(downloadItem, item, sheet, 0))
            // The long presses swap the two actions: on the download button a long press
            // configures, and on the type button it downloads.
            binding.bottomsheetRedownloadButton.setOnLongClickListener(DownloadItemLongClickListener(configureItem, item, sheet, 0))
            binding.downloadButtonType.setOnLongClickListener(DownloadItemLongClickListener(downloadItem, item, sheet, 1))
        }
        sheet.setContentView(binding.root)
        sheet.show()
        // The sheet is returned so the caller can close it later, as removeItem also receives it.
        return sheet
    }

    private fun showChip(chip: Chip, text: String) {
        // Text is always set, so a later call with real text shows the chip again.
        chip.text = text
        // Whitespace-only text also hides the chip.
        chip.isVisible = text.isNotBlank()
    }

    /** The link: opens it in the browser. */
    fun onDownloadLinkClick(sheet: BottomSheetDialog, activity: Activity, item: DownloadItem, view: View) {
        // The sheet closes before the browser opens, as in the history sheet.
        sheet.dismiss()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
    }

    /** A long press on the link copies it. */
    fun onDownloadLinkLongPress(sheet: BottomSheetDialog, activity: Activity, item: DownloadItem, view: View): Boolean {
        // onCopyTextClick closes the sheet and shows the toast.
        onCopyTextClick(activity, item.url, sheet, view)
        return true
    }

    /** Remove: the tab's callback takes the download and the sheet. */
    @Suppress("UNCHECKED_CAST")
    fun onDownloadItemRemove(removeItem: Function2<*, *, *>, item: DownloadItem, sheet: BottomSheetDialog, view: View) {
        (removeItem as (DownloadItem, BottomSheetDialog) -> Any?)(item, sheet)
    }

    /** Copies [text] (the link, the folder) to the clipboard. */
    fun onCopyTextClick(activity: Activity, text: String, sheet: BottomSheetDialog, view: View) {
        // The sheet closes first, then the copy is made.
        sheet.dismiss()
        // The copied string is both the clip's label and its text.
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /** The download button: the sheet closes and [block] takes the download. */
    @Suppress("UNCHECKED_CAST")
    fun onDownloadClick(sheet: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem, view: View) {
        // Each of these actions closes the sheet before calling block, so block may open a new
        // screen or sheet freely.
        sheet.dismiss()
        (block as (DownloadItem) -> Any?)(item)
    }

    /** Configure: the sheet closes and [block] takes the download. */
    @Suppress("UNCHECKED_CAST")
    fun onConfigureClick(sheet: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem, view: View) {
        // Configure calls the same kind of callback as the type button; the two differ only in the
        // button they are attached to.
        sheet.dismiss()
        (block as (DownloadItem) -> Any?)(item)
    }

    /** The type button opens the download's settings: the sheet closes and [block] takes it. */
    @Suppress("UNCHECKED_CAST")
    fun onDownloadTypeClick(sheet: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem, view: View) {
        // The type button opens the same settings as Configure.
        sheet.dismiss()
        (block as (DownloadItem) -> Any?)(item)
    }

    /** A long press on the download button: configure first ([block]). */
    @Suppress("UNCHECKED_CAST")
    fun onDownloadLongPress(sheet: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem, view: View): Boolean {
        // true consumes the press, so the button's own click, which starts the download, does not
        // also run.
        sheet.dismiss()
        (block as (DownloadItem) -> Any?)(item)
        return true
    }

    /** A long press on the type button: download at once ([block]). */
    @Suppress("UNCHECKED_CAST")
    fun onDownloadTypeLongPress(sheet: BottomSheetDialog, block: Function1<*, *>, item: DownloadItem, view: View): Boolean {
        // true consumes the press, so the type button's click, which opens the settings, does not
        // run too.
        sheet.dismiss()
        (block as (DownloadItem) -> Any?)(item)
        return true
    }

    // The feedback dialog and its buttons (DialogButtonListener, TwoValueClickListener and
    // StorePageDialogListener), the click targets of ButtonClickListener, and the audio row and
    // compress choice of FourValueClickListener.

    /**
     * Asks what could be better: the ticked reasons go by mail to Remote Config's feedback address
     * (Send); a tap on the address opens a blank mail to it; Rate opens the store page; Cancel closes.
     */
    fun showFeedbackDialog(activity: Activity) {
        // The ticked reasons are kept in tick order, not the array's order: ticking C and then A
        // sends C before A.
        val reasons = ArrayList<String>()
        // The address is read when the dialog opens, for the label and a tap on it. Send reads it
        // again when tapped, so both use the value Remote Config holds at that moment.
        val address = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.APP_RATER_EMAIL_ID)
        // The form is built in code: a vertical list of checkboxes, then the address and a send
        // button.
        val form = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        for (reason in activity.resources.getStringArray(R.array.feedback_reasons)) {
            form.addView(android.widget.CheckBox(activity).apply {
                text = reason
                // Unticking removes the first equal entry, so each ticked reason appears in the
                // list at most once per tick.
                setOnCheckedChangeListener { _, checked -> if (checked) reasons.add(reason) else reasons.remove(reason) }
            })
        }
        // The address view gets its own listener with the address and the activity, which is
        // onFeedbackAddressClick's shape.
        form.addView(TextView(activity).apply { text = address; setOnClickListener(TwoValueClickListener(address, activity)) })
        // The list itself is passed, not a copy, so Send reads the boxes as they stand at the tap.
        form.addView(android.widget.Button(activity).apply { setText(R.string.send_feedback); setOnClickListener(TwoValueClickListener(activity, 0, reasons)) })
        // The dialog buttons are separate from Send: the positive one opens the store page and the
        // negative one closes the dialog.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.feedback_title)
            .setView(form)
            .setPositiveButton(R.string.dialog_option_rate_5, StorePageDialogListener(activity, activity.packageName))
            .setNegativeButton(R.string.cancel, DialogButtonListener(0))
            .show()
    }

    private fun mailFeedback(activity: Activity, address: String, text: String) {
        // ACTION_SENDTO with a bare mailto: Uri limits the targets to mail apps. The address goes
        // in EXTRA_EMAIL as an array, which that extra requires.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, "Feedback on ${activity.getString(R.string.app_name)} App").putExtra(Intent.EXTRA_TEXT, text)
        // A chooser is used, so the user picks the mail app each time, and with no mail app the
        // chooser reports that rather than throwing.
        activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.send_feedback)))
    }

    /** The address: a blank mail to it. */
    fun onFeedbackAddressClick(address: String, activity: Activity, view: View) = mailFeedback(activity, address, "")

    /** Send: the ticked reasons, one a line, by mail to the feedback address. */
    fun onFeedbackSendClick(activity: Activity, reasons: ArrayList<*>, view: View) = mailFeedback(activity,
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.APP_RATER_EMAIL_ID), reasons.joinToString("\n"))

    /** Cancel (each id of DialogButtonListener that names one of these): closes the dialog. */
    fun `showFeedbackDialog$lambda$4`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$5`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$6`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$7`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$8`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$9`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$10`(dialog: DialogInterface, which: Int) = dialog.dismiss()
    fun `showFeedbackDialog$lambda$13`(dialog: DialogInterface, which: Int) = dialog.dismiss()

    /** Rate: the store app's page of [packageName], else its web page. */
    fun onStorePageClick(activity: Activity, packageName: String, dialog: DialogInterface, which: Int) {
        // The market scheme works only where a store app handles it.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: android.content.ActivityNotFoundException) {
            // Without such an app, startActivity throws ActivityNotFoundException and the web page
            // opens instead.
            onStoreWebPageClick(activity, packageName, dialog, which)
        }
    }

    /** The store's web page of [packageName]. */
    fun onStoreWebPageClick(activity: Activity, packageName: String, dialog: DialogInterface, which: Int) {
        // The https link opens in whatever handles web links, normally a browser.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    /** A custom dialog's close button. */
    fun onDialogButtonClick(dialog: android.app.Dialog, view: View) = dialog.dismiss()

    /** A screen's back button: leaves the screen. */
    fun onActivityButtonClick(activity: Activity, view: View) = activity.finish()

    /** A tap that hands its view to [block]. */
    @Suppress("UNCHECKED_CAST")
    fun onViewCallbackClick(view: View, block: Function1<*, *>) {
        (block as (View) -> Any?)(view)
    }

    /**
     * The video tab's audio row ([layout]) flips remove-audio; with the audio removed, also-download-
     * audio is off and can't be turned on. [removeAudioSet] takes the new state.
     */
    @Suppress("UNCHECKED_CAST")
    fun onRemoveAudioClick(layout: androidx.constraintlayout.widget.ConstraintLayout, alsoDownloadAudio: com.google.android.material.materialswitch.MaterialSwitch,
                             removeAudio: com.google.android.material.materialswitch.MaterialSwitch, removeAudioSet: Function1<*, *>, view: View) {
        // toggle() runs first, so the lines below read the new state. Going from off to on
        // unchecks also-download-audio and disables it; going from on to off only enables it again
        // and leaves it unchecked.
        removeAudio.toggle()
        if (removeAudio.isChecked) alsoDownloadAudio.isChecked = false
        alsoDownloadAudio.isEnabled = !removeAudio.isChecked
        (removeAudioSet as (Boolean) -> Any?)(removeAudio.isChecked)
    }

    /**
     * Compress: picks a strength for the [items]; [recodeSet] takes whether the video is re-encoded,
     * [commandSet] the FFmpeg quality argument for yt-dlp ("" for none).
     */
    @Suppress("UNCHECKED_CAST")
    fun onCompressClick(activity: Activity, items: List<*>, recodeSet: Function1<*, *>, commandSet: Function1<*, *>, view: View) {
        // Indexes match the compress_levels entries: 0 means no compression, and 1 to 3 give
        // FFmpeg CRF 23, 28 and 32, where a higher CRF means a smaller, lower quality video.
        // Choosing index 2 sends recode true and --ppa "VideoConvertor:-crf 28". The array must
        // have at most four entries, or crf[which] throws.
        val crf = listOf(0, 23, 28, 32)
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.compress_video)
            .setItems(activity.resources.getStringArray(R.array.compress_levels)) { _, which ->
                (recodeSet as (Boolean) -> Any?)(which > 0)
                (commandSet as (String) -> Any?)(if (which > 0) "--ppa \"VideoConvertor:-crf ${crf[which]}\"" else "")
            }
            .show()
    }

    // Date and time pickers (a download's schedule), text and list dialogs, chips and cards.

    /** Asks for a day, then a time of it: [onDateTimeSet] takes the moment (the download sheets' schedule button). */
    fun showDatePicker(fragmentManager: FragmentManager, onDateTimeSet: (Calendar) -> Unit) {
        // The calendar starts at now in the device's time zone; the picked day and then the picked
        // time overwrite its fields.
        val calendar = Calendar.getInstance()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
        // Id 0 over the calendar matches onDateSelected, which writes the picked day in and then
        // hands the calendar on to the time picker.
        val onDate = TwoValueCallback(calendar, 0, { day: Calendar -> showTimePicker(fragmentManager, day, onDateTimeSet) })
        // it is the selection, midnight UTC of the picked day in milliseconds.
        picker.addOnPositiveButtonClickListener { onDate(it) }
        picker.show(fragmentManager, "datePicker")
    }

    private fun showTimePicker(fragmentManager: FragmentManager, calendar: Calendar, onDateTimeSet: (Calendar) -> Unit) {
        val picker = MaterialTimePicker.Builder()
            .setHour(calendar.get(Calendar.HOUR_OF_DAY)).setMinute(calendar.get(Calendar.MINUTE)).build()
        // Both buttons carry the same calendar and callback; only the last argument tells OK from
        // Cancel.
        picker.addOnPositiveButtonClickListener(TimePickerClickListener(calendar, picker, onDateTimeSet, 0))
        picker.addOnNegativeButtonClickListener(TimePickerClickListener(calendar, picker, onDateTimeSet, 1))
        picker.show(fragmentManager, "timePicker")
    }

    /** The date picker's day ([selection], UTC midnight) goes into [calendar], which [block] then takes. */
    @Suppress("UNCHECKED_CAST")
    fun onDateSelected(calendar: Calendar, block: Function1<*, *>, selection: Long): Any? {
        // The selection is read in UTC because the picker gives midnight UTC. Read in local time
        // west of UTC it would land on the previous day: day N at 00:00 UTC is day N−1 at 19:00 in
        // UTC−5.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
        // Only the year, month and day change; the hour and minute from getInstance stay for the
        // time picker to show.
        calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // This returns whatever block returns, here the time picker step.
        return (block as (Calendar) -> Any?)(calendar)
    }

    /** OK on the time picker: its time goes into [calendar], which [block] takes. */
    @Suppress("UNCHECKED_CAST")
    fun onTimePickerOk(calendar: Calendar, picker: MaterialTimePicker, block: Function1<*, *>, view: View) {
        // HOUR_OF_DAY takes the picker's 0 to 23 value, whatever clock format the picker showed.
        calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
        calendar.set(Calendar.MINUTE, picker.minute)
        // Seconds and milliseconds are cleared so the moment is exactly the picked minute, e.g.
        // 14:30:00.000.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        (block as (Calendar) -> Any?)(calendar)
    }

    /** Cancel on the time picker: nothing is set. */
    fun onTimePickerCancel(calendar: Calendar, picker: MaterialTimePicker, block: Function1<*, *>, view: View) {
        // block is not run, so the date chosen before is dropped and onDateTimeSet never fires.
        picker.dismiss()
    }

    /** A text dialog's result: [textView] shows it and [block] takes it. */
    @Suppress("UNCHECKED_CAST")
    fun onTextInput(block: Function1<*, *>, textView: TextView, text: String): Any? {
        // The label is updated first, then the callback gets the same text.
        textView.text = text
        return (block as (String) -> Any?)(text)
    }

    /** A text dialog's result as typed: [block] takes it. */
    @Suppress("UNCHECKED_CAST")
    fun onTextResult(block: Function1<*, *>, text: String): Any? = (block as (String) -> Any?)(text)

    /** A text dialog's result without the blanks around it: [block] takes it. */
    @Suppress("UNCHECKED_CAST")
    fun onTrimmedTextResult(block: Function1<*, *>, text: String): Any? = (block as (String) -> Any?)(text.trim())

    /** Clear all of a list: [items] are emptied and [block] takes the empty list. */
    @Suppress("UNCHECKED_CAST")
    fun onClearAllClick(items: List<*>, activity: Activity, block: Function1<*, *>, view: View) {
        (items as MutableList<*>).clear()
        (block as (List<*>) -> Any?)(items)
    }

    /** Lists [items] in a dialog: the one tapped goes to [block]. */
    @Suppress("UNCHECKED_CAST")
    fun onPickFromListClick(items: List<*>, activity: Activity, block: Function1<*, *>, view: View) {
        // Each item is shown by its toString(). The tapped index maps back to the item, so block
        // receives the object rather than its label. Cancel only closes.
        MaterialAlertDialogBuilder(activity)
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which -> (block as (Any?) -> Any?)(items[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** One chip of an either-or pair: [otherChip] is unchecked and [block] takes whether [chip] is checked. */
    @Suppress("UNCHECKED_CAST")
    fun onEitherOrChipClick(block: Function1<*, *>, chip: Chip, otherChip: Chip, view: View) {
        // Checking one chip unchecks the other, but unchecking leaves both off, so the pair also
        // allows neither. block is called either way with this chip's new state.
        if (chip.isChecked) otherChip.isChecked = false
        (block as (Boolean) -> Any?)(chip.isChecked)
    }

    /** A long press on a sheet's text (its title) copies it. */
    fun onSheetTitleLongPress(sheet: BottomSheetDialog, activity: Activity, view: View): Boolean {
        // view must be a TextView, here the sheet's title; the cast throws for any other view.
        onCopyTextClick(activity, (view as TextView).text.toString(), sheet, view)
        return true
    }

    /** A selectable card: a tap checks or unchecks it. */
    fun onCardClick(cardView: MaterialCardView, view: View) {
        // MaterialCardView changes its checked state only when it is checkable and enabled;
        // otherwise this tap does nothing.
        cardView.isChecked = !cardView.isChecked
    }

    /** A tap on a view inside a card acts as a tap on the card. */
    fun onCardChildClick(cardView: MaterialCardView, view: View) {
        // performClick runs the card's own click listener, so whatever it does, such as
        // onCardClick's toggle, happens as if the card itself was tapped.
        cardView.performClick()
    }

    /** A tap on a view inside a card acts as a long press on the card. */
    fun onCardChildLongClick(cardView: MaterialCardView, view: View) {
        // This fires the card's long click listener from a plain tap on the child view.
        cardView.performLongClick()
    }

    /** Unchecks the card. */
    fun onUncheckCardClick(cardView: MaterialCardView, view: View) {
        // Unlike onCardClick, this never checks the card; repeated taps leave it unchecked.
        cardView.isChecked = false
    }
}
